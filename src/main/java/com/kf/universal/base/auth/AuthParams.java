package com.kf.universal.base.auth;

import android.content.Context;

import com.kf.universal.base.bridge.ManagerBridge;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;

/**
 * The pay module's auth token and order params, as the host supplies them.
 */
public final class AuthParams {

    private AuthParams() {
    }

    /**
     * The current order's params from the registered source, or null when there is none.
     */
    public static UniversalPayParams getParams() {
        ParamSource source = ManagerBridge.getSource();
        return source == null ? null : source.getPayParams();
    }

    public interface ParamProvider {
        String getToken(Context context);

        HashMap<String, Object> getParams(Context context);
    }

    public interface ParamSource {
        UniversalPayParams getPayParams();
    }
}
