/*
 * Writes one event as type|sub|name|ts through LogWriter.info, so nothing appears while both of
 * LogWriter's switches are off.
 */
package com.sdk.poibase;

/**
 * 记录带时间戳的事件轨迹
 */
public class EventTracker {

    private static final String TAG = "EventTracker";

    public static void record(String type, String sub, String name, long ts) {
        LogWriter.info(TAG, type + "|" + sub + "|" + name + "|" + ts);
    }
}
