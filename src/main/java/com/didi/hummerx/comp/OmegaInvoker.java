package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.Invoker;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Omega 埋点: trackEvent(eventId, attrs) tracks an event; trackError(eventId, message, attrs)
 * tracks it with the error message as its label.
 */
public class OmegaInvoker implements Invoker {

    @Override
    public String getName() {
        return "Omega";
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object onInvoke(HummerContext context, long objectID, String methodName, Object... params) {
        switch (methodName) {
            case "trackEvent":
                OmegaSDK.trackEvent((String) params[0], params.length > 1 ? (Map<String, Object>) params[1] : null);
                break;
            case "trackError":
                OmegaSDK.trackEvent((String) params[0], (String) params[1], params.length > 2 ? (Map<String, Object>) params[2] : null);
                break;
        }
        return null;
    }
}
