/*
 * Routes tracking events to at most one listener per app id, held in a process-wide map. register
 * keeps the first non-null listener for an id and ignores later ones, and dispatch for an
 * unregistered id does nothing.
 */
package com.didi.mait.sdk.tracking;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBus {

    private static Map<String, Listener> listeners = new ConcurrentHashMap<>();

    public static void register(String appId, Listener listener) {
        if (!listeners.containsKey(appId) && listener != null) {
            listeners.put(appId, listener);
        }
    }

    public static void dispatch(String appId, String event, Map<String, Object> params) {
        Listener listener = listeners.get(appId);
        if (listener != null) {
            listener.onEvent(event, params);
        }
    }

    public interface Listener {
        void onEvent(String event, Map<String, Object> params);
    }
}
