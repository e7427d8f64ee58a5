/*
 * Logs at info level under one fixed tag, with the caller's tag put in front of the message.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * The track library's log.
 */
public final class TrackLogger {

    private static final String MODULE = "TrackLib";

    private TrackLogger() {
    }

    public static void iWithModule(String tag, String msg) {
        Log.i(MODULE, tag + " " + msg);
    }
}
