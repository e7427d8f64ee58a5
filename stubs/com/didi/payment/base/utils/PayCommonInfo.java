/*
 * Stand-in for the payment base library's common params (outside code): the host's user and city,
 * read from the app's passport store.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.foundation.passport.store.DriverInfoPrefs;
import com.didi.sdk.foundation.passport.store.ImConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public final class PayCommonInfo {

    private PayCommonInfo() {
    }

    public static Map<String, Object> getCommonParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", ImConfigPrefs.getInstance(context).getUidText());
        params.put("city_id", DriverInfoPrefs.getInstance(context).getString(DriverInfoPrefs.CITY_ID, ""));
        return params;
    }
}
