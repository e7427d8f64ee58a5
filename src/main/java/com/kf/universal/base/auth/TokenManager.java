/*
 * Wraps a caller's token provider in one that tolerates a null provider and always puts a token
 * entry in its parameters, then registers the wrapper with ProviderBridge. A parameter source is
 * passed straight to ManagerBridge. Instances come from ServiceLocator because the constructor is
 * private.
 */
package com.kf.universal.base.auth;

import android.content.Context;

import com.kf.universal.base.service.ServiceLocator;
import com.kf.universal.base.bridge.ManagerBridge;
import com.kf.universal.base.bridge.ProviderBridge;

import java.util.HashMap;

public class TokenManager {

    private TokenManager() {}

    public static TokenManager getInstance() {
        return ServiceLocator.get(TokenManager.class);
    }

    public void registerProvider(AuthParams.ParamProvider provider) {
        ProviderBridge.register(new AuthParams.ParamProvider() {
            @Override
            public String getToken(Context context) {
                // A null provider yields an empty token instead of failing.
                return provider == null ? "" : provider.getToken(context);
            }

            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                // The token is added before the provider's extras, so an extra keyed "token"
                // replaces it.
                params.put("token", getToken(context));
                HashMap<String, Object> ext = provider == null ? null : provider.getParams(context);
                if (ext != null) {
                    params.putAll(ext);
                }
                return params;
            }
        });
    }

    public void bridge(AuthParams.ParamSource source) {
        ManagerBridge.register(source);
    }
}
