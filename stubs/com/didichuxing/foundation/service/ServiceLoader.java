/*
 * Stand-in for the foundation service loader (outside code): the same registry as
 * foundation.spi.ServiceLoader, under the other package that callers use.
 */
package com.didichuxing.foundation.service;

public final class ServiceLoader<S> {

    private final com.didichuxing.foundation.spi.ServiceLoader<S> loader;

    private ServiceLoader(com.didichuxing.foundation.spi.ServiceLoader<S> loader) {
        this.loader = loader;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(com.didichuxing.foundation.spi.ServiceLoader.load(service));
    }

    /** The first provider, or null when none is registered. */
    public S get() {
        return loader.get();
    }
}
