package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * Remote toggles for the business modules.
 */
public final class ApolloManager {

    private static final ApolloManager INSTANCE = new ApolloManager();

    private ApolloManager() {
    }

    public static ApolloManager getInstance() {
        return INSTANCE;
    }

    /**
     * The toggle as it stands now; the listener hears its later changes.
     */
    public IToggle getToggle(String name, ApolloSdk.ToggleListener listener) {
        if (listener != null) {
            ApolloSdk.addToggleListener(name, listener);
        }
        return ApolloSdk.getToggle(name);
    }
}
