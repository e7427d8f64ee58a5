/*
 * Measures map loading stages and reports each stage's elapsed milliseconds through the listener,
 * at most once per stage. Callers set the listener and the pre-init time, then call reportEvent as
 * stages happen. EVENT_INIT records initTime, and every later stage measures from it and is
 * dropped while it is unset. A bitset holds which stages were handled until reset is called.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import java.util.BitSet;

/**
 * 地图加载相关的埋点上报
 */
public class MapLoadTracker {

    /**
     * 埋点事件类型：EVENT_INIT 以 setPreInitTime 的时间为基准计算耗时，
     * 其余事件以 EVENT_INIT 上报时的时间为基准计算耗时
     */
    public static final int EVENT_INIT = 1;
    public static final int EVENT_FIRST_TILE = 2;
    public static final int EVENT_PIN_SHOW = 3;
    public static final int EVENT_START_FILL = 4;
    public static final int EVENT_MY_LOCATION_SHOW = 5;

    public static final String KEY_MAP_INIT = "key_map_init";
    public static final String KEY_FIRST_TILE_RENDERING = "key_map_first_tile_rending";
    public static final String KEY_PIN_SHOW = "key_map_pin_show";
    public static final String KEY_START_FILL = "key_map_start_fill";
    public static final String KEY_MYLOCATION_SHOW = "key_map_mylocation_show";

    public interface ReportListener {
        void onReport(int eventType, String keyString, long executeTime);
    }

    private static MapLoadTracker instance;

    /**
     * Lazily creates one shared instance on first call, so all callers share its flags, listener
     * and times.
     */
    public static MapLoadTracker getInstance() {
        if (instance == null) {
            instance = new MapLoadTracker();
        }
        return instance;
    }

    private MapLoadTracker() {

    }

    /**
     * Indexed by event type; a set bit means that type was already handled. BitSet grows past 8 as
     * needed, and a negative type makes get throw IndexOutOfBoundsException.
     */
    private BitSet reportedFlags = new BitSet(8);
    private ReportListener listener;
    private long preInitTime = -1;
    private long initTime = -1;

    /**
     * Clears only the flags; listener, preInitTime and initTime keep their values, so after reset
     * later stages still measure from the old init until EVENT_INIT is reported again.
     */
    public void reset() {
        reportedFlags.clear();
    }

    public void setPreInitTime(long time) {
        preInitTime = time;
    }

    public void reportEvent(int eventType) {
        if (reportedFlags.get(eventType) || listener == null) {
            //之前已经上报过了,或者上报通道listener没有调用setListener初始化
            return;
        }
        // The flag is set before the initTime checks, so a stage dropped because init was not yet
        // reported stays marked until reset. An unknown type is also marked but reports nothing,
        // as its key stays empty.
        reportedFlags.set(eventType);

        long baseTime = 0;
        String keyString = "";
        switch (eventType) {
            case EVENT_FIRST_TILE:
                if (initTime == -1) {
                    return;
                }
                baseTime = initTime;
                keyString = KEY_FIRST_TILE_RENDERING;
                break;
            case EVENT_INIT:
                initTime = System.currentTimeMillis();
                // If setPreInitTime was never called, baseTime is -1 and the duration becomes the
                // current epoch millis plus one.
                baseTime = preInitTime;
                keyString = KEY_MAP_INIT;
                break;
            case EVENT_PIN_SHOW:
                if (initTime == -1) {
                    return;
                }
                baseTime = initTime;
                keyString = KEY_PIN_SHOW;
                break;
            case EVENT_START_FILL:
                if (initTime == -1) {
                    return;
                }
                baseTime = initTime;
                keyString = KEY_START_FILL;
                break;
            case EVENT_MY_LOCATION_SHOW:
                if (initTime == -1) {
                    return;
                }
                baseTime = initTime;
                keyString = KEY_MYLOCATION_SHOW;
                break;
        }
        if (!TextUtils.isEmpty(keyString)) {
            // Example: init reported at 5000 ms and first tile at 5320 ms gives a duration of 320.
            long duration = System.currentTimeMillis() - baseTime;
            listener.onReport(eventType, keyString, duration);
        }
    }

    public void setListener(ReportListener listener) {
        this.listener = listener;
    }
}
