/*
 * Stand-in for the Omega tracking SDK (outside code): it keeps the events it is given, in order,
 * where a test can read them, and logs each one; nothing is uploaded.
 */
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OmegaSDK {

    private static final String TAG = "OmegaSDK";

    private static final List<Event> events = new ArrayList<>();

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        trackEvent(eventId, "", attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Event event = new Event(eventId, label);
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    public static void trackEvent(Event event) {
        synchronized (events) {
            events.add(event);
        }
        Log.i(TAG, event.toString());
    }

    /** The events tracked so far, oldest first. */
    public static List<Event> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
