/*
 * Lazily created singleton that forwards getFlag to the provider returned by the service loader.
 * It returns null when no provider was loaded.
 */
package com.didi.sdk.business.core.msg.api;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class MsgFlagProviderImpl implements MsgFlagProvider {

    public static final MsgFlagProviderImpl getInstance() {
        return Holder.instance;
    }


    private final MsgFlagProvider delegate;


    private MsgFlagProviderImpl() {
        delegate = ServiceLoader.load(MsgFlagProvider.class).get();
    }


    @Override
    public final BoolFlag getFlag(){
        return null != delegate ? delegate.getFlag() : null;
    }


    /**
     * The holder class initializes on the first getInstance call, so the lookup runs only once,
     * and the JVM's class-initialization lock serializes concurrent first calls.
     */
    private static final class Holder {
        static final MsgFlagProviderImpl instance = new MsgFlagProviderImpl();
    }
}
