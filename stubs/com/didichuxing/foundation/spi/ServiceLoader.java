/*
 * Stand-in for the foundation SPI service loader (outside code): the app's one service registry.
 * Providers of an interface are the classes named in META-INF/services/<interface name> on the
 * class path, one a line; each provider class is made once and shared by every lookup, whichever
 * loader (this one or foundation.service.ServiceLoader) asks. get() gives null when there is none.
 */
package com.didichuxing.foundation.spi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLoader<S> implements Iterable<S> {

    private static final Map<String, Object> instances = new ConcurrentHashMap<>();

    private final List<S> providers;

    private ServiceLoader(List<S> providers) {
        this.providers = providers;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        List<S> providers = new ArrayList<>();
        ClassLoader classLoader = service.getClassLoader() != null ? service.getClassLoader() : ClassLoader.getSystemClassLoader();
        try {
            Enumeration<URL> files = classLoader.getResources("META-INF/services/" + service.getName());
            while (files.hasMoreElements()) {
                for (String name : read(files.nextElement())) {
                    Object provider = instances.computeIfAbsent(name, n -> create(n, classLoader));
                    if (service.isInstance(provider) && !providers.contains(provider)) {
                        providers.add(service.cast(provider));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't read the providers of " + service.getName(), e);
        }
        return new ServiceLoader<>(Collections.unmodifiableList(providers));
    }

    /** The first provider, or null when none is registered. */
    public S get() {
        return providers.isEmpty() ? null : providers.get(0);
    }

    @Override
    public Iterator<S> iterator() {
        return providers.iterator();
    }

    private static List<String> read(URL file) throws IOException {
        List<String> names = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(file.openStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int comment = line.indexOf('#');
                String name = (comment >= 0 ? line.substring(0, comment) : line).trim();
                if (!name.isEmpty()) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    private static Object create(String name, ClassLoader classLoader) {
        try {
            Constructor<?> constructor = Class.forName(name, true, classLoader).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create provider " + name, e);
        }
    }
}
