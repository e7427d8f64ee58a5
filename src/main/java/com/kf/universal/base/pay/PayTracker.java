/*
 * Sends analytics events through OmegaSDK and, when AuthParams has order parameters, adds the
 * current order's fields to the event's map.
 */
package com.kf.universal.base.pay;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.base.auth.AuthParams;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class PayTracker {

    public static void trackEvent(String key) {
        trackEvent(key, null);
    }

    public static void trackEvent(String key, Map<String, Object> extra) {
        UniversalPayParams data = AuthParams.getParams();
        if (data != null) {
            // Without order parameters, a null extra reaches OmegaSDK unchanged; otherwise the
            // caller's own map is filled in place.
            if (extra == null) {
                extra = new HashMap<>();
            }
            extra.put(PayKeys.OrderKeys.businessId, data.bid);
            extra.put(PayKeys.OrderKeys.orderId, data.oid);
            extra.put(PayKeys.OrderKeys.orderStatus, data.orderStatus);
            extra.put(PayKeys.OrderKeys.carlevel, data.carLevel);
            // A prepay order always reports source 1; for example, isPrepay true with source 3
            // still sends 1.
            extra.put(PayKeys.OrderKeys.source, data.isPrepay ? 1 : data.source);
        }
        OmegaSDK.trackEvent(key, extra);
    }
}
