// Stands in for the unified payment SDK: keeps the pay and prepay orders a caller opens until it
// closes them. No payment can be made here, so every order answers unpaid.
package com.didi.unipay.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class UniPaySdk {

    public static final int CODE_UNPAID = 2;

    public interface PayCallback {
        void onResult(int code, String message);
    }

    private static final Map<String, Map<String, Object>> openOrders = new HashMap<>();

    public static synchronized void open(Context context, String kind, Map<String, Object> params, PayCallback callback) {
        openOrders.put(kind, params);
        callback.onResult(CODE_UNPAID, "unpaid");
    }

    public static synchronized void close(String kind) {
        openOrders.remove(kind);
    }

    public static synchronized boolean isOpen(String kind) {
        return openOrders.containsKey(kind);
    }
}
