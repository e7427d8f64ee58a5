/*
 * One singleton hands out one ConfigService. Each register call refreshes by calling
 * onConfigChanged on all listeners held so far, so earlier listeners hear it again on every new
 * registration.
 */
package com.didi.sdk.business.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private final ConfigService configService = new ConfigService();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public ConfigServiceProvider getConfigService() {
        return configService;
    }

    private static final class ConfigService implements ConfigServiceProvider {

        private final Set<Callbacks.ConfigListener> listeners = new CopyOnWriteArraySet<>();

        @Override
        public void register(Callbacks.ConfigListener listener) {
            // A null or already-held listener adds nothing but still triggers the refresh below.
            if (listener != null) {
                listeners.add(listener);
            }
            BusinessLogger.getInstance().info("ConfigManager", "refresh config, listeners=" + listeners.size());
            for (Callbacks.ConfigListener l : listeners) {
                l.onConfigChanged();
            }
        }
    }
}
