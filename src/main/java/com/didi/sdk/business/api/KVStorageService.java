/*
 * Each getStorage call wraps the private SharedPreferences of that name from the application
 * context in a new Storage. Android keeps one SharedPreferences per name in a process, so wrappers
 * of the same name share data.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.ApplicationContextHolder;

/**
 * Named key-value stores that outlive the process (SharedPreferences).
 */
public final class KVStorageService {

    private static final KVStorageService INSTANCE = new KVStorageService();

    private KVStorageService() {
    }

    public static KVStorageService getInstance() {
        return INSTANCE;
    }

    public Storage getStorage(String name) {
        return new Storage(ApplicationContextHolder.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static final class Storage {

        private final SharedPreferences prefs;

        Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return prefs.getBoolean(key, defaultValue);
        }

        public void put(String key, boolean value) {
            // apply updates memory at once and writes to disk in the background, so getBoolean
            // sees the value right away.
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
