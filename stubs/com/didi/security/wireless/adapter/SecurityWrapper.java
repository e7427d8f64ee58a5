/*
 * Stand-in for the security (anti-fraud) SDK (outside code): it records what it is told, each
 * reported event with the signed-in uid that the app's callback gives at that moment, and hands
 * out one random secure value per key. Nothing is uploaded.
 */
package com.didi.security.wireless.adapter;

import android.app.Application;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SecurityWrapper {

    public enum uMode {
        COM, UNCOM
    }

    private static final int SDK_VERSION = 1;

    private static final List<String> reports = new ArrayList<>();

    private static final Map<String, String> secureValues = new ConcurrentHashMap<>();

    private static uMode mode;

    private static SecurityCallback callback;

    private SecurityWrapper() {
    }

    public static synchronized void init(Application application, uMode m) {
        mode = m;
    }

    public static synchronized void setCallback(Application application, SecurityCallback cb) {
        callback = cb;
        if (cb != null && mode != null) {
            cb.onInit(SDK_VERSION);
        }
    }

    public static synchronized void reportEvent(String event, String value) {
        reports.add("event " + event + "=" + value + " uid=" + (callback != null ? callback.getUid() : null));
    }

    public static synchronized void start() {
        reports.add("start " + mode);
    }

    public static synchronized void reportPage(String page) {
        reports.add("page " + page);
    }

    public static synchronized void onTouchEvent(MotionEvent event) {
        reports.add("touch " + (event != null ? event.getAction() : -1));
    }

    public static String getSecureValue(String key) {
        return key == null ? null : secureValues.computeIfAbsent(key, k -> UUID.randomUUID().toString());
    }

    /** What the SDK was told so far, oldest first. */
    public static synchronized List<String> getReports() {
        return new ArrayList<>(reports);
    }

    public static synchronized uMode getMode() {
        return mode;
    }
}
