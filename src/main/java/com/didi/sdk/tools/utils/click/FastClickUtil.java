package com.didi.sdk.tools.utils.click;

import android.os.SystemClock;

/**
 * 防重复点击
 */
public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;

    private static long sLastClickTime = -MIN_INTERVAL_MS;

    /**
     * True when the previous click was less than 500 ms ago; a fast click does not restart the
     * interval, and a clock that did not move on (or went back) counts as a new click.
     */
    public static synchronized boolean isFastClick() {
        long interval = SystemClock.elapsedRealtime() - sLastClickTime;
        if (interval > 0 && interval < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime += interval;
        return false;
    }
}
