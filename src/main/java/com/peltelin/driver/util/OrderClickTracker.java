/*
 * Sends one tracking event carrying the order type each time track is called. A fresh parameter
 * map is built per call.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.BusinessTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单卡片取消点击埋点
 */
public class OrderClickTracker {

    public static void track(int orderType) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_type", orderType);
        BusinessTracker.getInstance().trackEvent("hh_serial_order_cancel_ck", params);
    }
}
