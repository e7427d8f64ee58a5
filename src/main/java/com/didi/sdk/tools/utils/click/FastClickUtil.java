package com.didi.sdk.tools.utils.click;

import android.os.SystemClock;

/**
 * 防重复点击
 */
public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;

    private static long sLastClickTime;

    /**
     * True when the previous click was less than 500 ms ago; a fast click does not restart the
     * interval.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
