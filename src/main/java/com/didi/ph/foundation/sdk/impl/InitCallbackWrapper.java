package com.didi.ph.foundation.sdk.impl;

import android.content.Context;

import com.didi.hummer.context.HummerContext;
import com.didi.ph.foundation.sdk.callback.InitCallback;

/**
 * Keeps the caller's callback with the application context it was registered from; a null
 * callback is skipped.
 */
public class InitCallbackWrapper implements InitCallback {

    private final Context appContext;
    private final InitCallback callback;

    public InitCallbackWrapper(Context appContext, InitCallback callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onInit(HummerContext context) {
        if (callback != null) {
            callback.onInit(context);
        }
    }
}
