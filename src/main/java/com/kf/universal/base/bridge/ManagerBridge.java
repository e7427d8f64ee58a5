package com.kf.universal.base.bridge;

import com.kf.universal.base.auth.AuthParams;

/**
 * Holds the host's source of the current order's pay params.
 */
public final class ManagerBridge {

    private static volatile AuthParams.ParamSource source;

    private ManagerBridge() {
    }

    public static void register(AuthParams.ParamSource paramSource) {
        source = paramSource;
    }

    public static AuthParams.ParamSource getSource() {
        return source;
    }
}
