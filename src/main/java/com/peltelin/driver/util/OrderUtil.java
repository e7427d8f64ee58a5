/*
 * Treats an order id as empty when it is null or has zero length, through TextUtils.isEmpty.
 */
package com.peltelin.driver.util;

import android.text.TextUtils;

public class OrderUtil {

    public static boolean isEmpty(String orderId) {
        return TextUtils.isEmpty(orderId);
    }
}
