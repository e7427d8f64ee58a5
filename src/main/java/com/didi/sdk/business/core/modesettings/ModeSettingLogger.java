/*
 * Static helper that logs at BusinessLogger's info level under one fixed mode-setting tag; it
 * cannot be instantiated.
 */
package com.didi.sdk.business.core.modesettings;

import com.didi.sdk.business.api.BusinessLogger;

public final class ModeSettingLogger {

    private static final String TAG = "ModeSetting";

    private ModeSettingLogger() {
    }

    public static void log(String msg) {
        BusinessLogger.getInstance().info(TAG, msg);
    }
}
