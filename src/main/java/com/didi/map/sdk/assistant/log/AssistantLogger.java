package com.didi.map.sdk.assistant.log;

import android.util.Log;

/**
 * Single shared logger of the voice assistant; lines go to logcat.
 */
public class AssistantLogger {
    private static final AssistantLogger instance = new AssistantLogger();

    public static AssistantLogger getInstance() {
        return instance;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
