/*
 * An eager singleton that passes info and error messages to Android Log with the caller's tag, at
 * info and error level.
 */
package com.didi.tools.performance.scheme.util;

import android.util.Log;

/**
 * The launch upload's log.
 */
public final class LogRecorder {

    private static final LogRecorder INSTANCE = new LogRecorder();

    public static LogRecorder getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
