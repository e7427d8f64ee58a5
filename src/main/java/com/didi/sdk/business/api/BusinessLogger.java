/*
 * A single shared logger: methods that take a tag log under it, and the others use the fixed
 * BusinessLogger tag. info, i and log write at info level, debug at debug level, and error and
 * logError at error level.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business modules' logger, writing to {@link Log}.
 */
public final class BusinessLogger {

    private static final String TAG = "BusinessLogger";

    /**
     * getInstance() and instance() both return this one object.
     */
    public static final BusinessLogger instance = new BusinessLogger();

    private BusinessLogger() {
    }

    public static BusinessLogger getInstance() {
        return instance;
    }

    public static BusinessLogger instance() {
        return instance;
    }

    public void info(String tag, String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.i(tag, String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
