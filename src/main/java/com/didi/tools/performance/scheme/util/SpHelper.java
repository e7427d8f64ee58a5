/*
 * Wraps a private SharedPreferences file for reading and writing booleans and strings. getInstance
 * builds a new wrapper on each call, and every wrapper opens the same file.
 */
package com.didi.tools.performance.scheme.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launch upload's settings, in the "launch_upload" preferences file of the given context.
 */
public final class SpHelper {

    private final SharedPreferences prefs;

    private SpHelper(Context context) {
        prefs = context.getSharedPreferences("launch_upload", Context.MODE_PRIVATE);
    }

    public static SpHelper getInstance(Context context) {
        return new SpHelper(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but the new value is visible to reads in this
        // process at once.
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
