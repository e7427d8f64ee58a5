/*
 * Base for key-value stores, each backed by one private Android SharedPreferences file. The
 * constructor asks the subclass for the file name and falls back to the runtime class's simple
 * name when that name is empty. It creates a single Editor that every write reuses. Reads go
 * straight to SharedPreferences; each write calls apply, so the value is visible to reads at once
 * while the disk write happens asynchronously.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BasePrefs {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected abstract String getPrefsName();

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public BasePrefs(Context context) {
        // getPrefsName runs inside the superclass constructor, before subclass fields are
        // initialized, so an override must not depend on them.
        String prefsName = getPrefsName();
        if (StringUtils.isEmpty(prefsName)) {
            prefs = context.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
        } else {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        // One Editor is kept for the object's lifetime, and each put applies immediately instead
        // of batching edits.
        editor = prefs.edit();
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public void clearAll() {
        // Removes every key in this file, not only those a subclass defines constants for.
        editor.clear().apply();
    }
}
