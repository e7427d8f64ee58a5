package com.didi.ph.foundation.sdk.callback;

import com.didi.hummer.context.HummerContext;

/**
 * Called with each JS context made for the namespace it was registered under, before the page
 * script runs.
 */
public interface InitCallback {

    void onInit(HummerContext context);
}
