package com.didi.sdk.business.api;

/**
 * The app's config service.
 */
public interface ConfigServiceProvider {

    /**
     * Adds the listener (a null one adds nothing) and refreshes the config, which calls every
     * listener back.
     */
    void register(Callbacks.ConfigListener listener);

    interface Callbacks {

        interface ConfigListener {

            void onConfigChanged();
        }
    }
}
