package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * Remote toggles with a default for a toggle that the server has not sent.
 */
public final class ApolloToggleProvider {

    private static final ApolloToggleProvider INSTANCE = new ApolloToggleProvider();

    private ApolloToggleProvider() {
    }

    public static ApolloToggleProvider getInstance() {
        return INSTANCE;
    }

    public Toggle getToggle(String name, boolean defaultAllow) {
        return ApolloSdk.getToggle(name, defaultAllow);
    }

    /**
     * The toggle as it stands now; the listener hears its later changes.
     */
    public Toggle getToggle(String name, boolean defaultAllow, ApolloSdk.ToggleListener listener) {
        ApolloSdk.addToggleListener(name, listener);
        return getToggle(name, defaultAllow);
    }
}
