/*
 * Sends analytics events through OmegaSDK. track starts with an empty map and hands it to
 * trackWithParams, which adds the passenger id and city id from PayCommonInfo's common params
 * before sending. trackError picks a bind-error event name from a channel id and sends only the
 * error message.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PayCommonInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class TrackHelper {
    public static void track(Context context, String eventId) {
        Map<String, Object> map = new HashMap<>();
        trackWithParams(context, eventId, map);
    }

    public static void trackWithParams(Context context, String eventId, Map<String, Object> origin) {
        Map params = PayCommonInfo.getCommonParams(context);
        // The caller's map is changed in place, so after the call it also holds passenger_id and
        // city_id, copied from the "uid" and "city_id" common params.
        origin.put(TrackingConstants.ParamKeys.passengerId, params.get("uid"));// 用户id
        origin.put(TrackingConstants.ParamKeys.cityId, params.get("city_id"));// 当前cityid
        OmegaSDK.trackEvent(eventId, origin);
    }

    public static void trackError(int channelId, String errMsg) {
        String event = null;
        // Channel 133 and channel 194 both map to the WeChat bind-error event, and 134 maps to the
        // Alipay one. Any other id leaves event null.
        switch (channelId) {
            case 133:
                event = TrackingConstants.EventNames.passwordFreeWechatBindError;
                break;
            case 134:
                event = TrackingConstants.EventNames.passwordFreeAlipayBindError;
                break;
            case 194:
                event = TrackingConstants.EventNames.passwordFreeWechatBindError;
                break;
        }
        // A null event counts as empty, so an unknown channel (for example 135) sends nothing.
        if (!TextUtils.isEmpty(event)) {
            Map<String, Object> map = new HashMap<>();
            map.put("errMsg", errMsg);
            OmegaSDK.trackEvent(event, "", map);
        }
    }
}
