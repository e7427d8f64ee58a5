package com.kf.universal.base.bridge;

import com.kf.universal.base.auth.AuthParams;

/**
 * Holds the host's token and request-param provider for the pay requests.
 */
public final class ProviderBridge {

    private static volatile AuthParams.ParamProvider provider;

    private ProviderBridge() {
    }

    public static void register(AuthParams.ParamProvider paramProvider) {
        provider = paramProvider;
    }

    public static AuthParams.ParamProvider getProvider() {
        return provider;
    }
}
