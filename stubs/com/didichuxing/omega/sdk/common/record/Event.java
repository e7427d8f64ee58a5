/*
 * Stand-in for the Omega tracking SDK's event record (outside code): an event id, a label and its
 * attributes.
 */
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.context.ApplicationContextHolder;

public class Event {

    private final String eventId;

    private final String label;

    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId, String label) {
        this.eventId = eventId;
        this.label = label;
    }

    public String getEventId() {
        return eventId;
    }

    public String getLabel() {
        return label;
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }

    public void putAttr(String key, Object value) {
        attrs.put(key, value);
    }

    public void putAllAttrs(Map<String, ?> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /** Adds the current network type ("none" when offline). */
    public void putNetType() {
        Context context = ApplicationContextHolder.getApplicationContext();
        NetworkInfo info = null;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = cm == null ? null : cm.getActiveNetworkInfo();
        }
        attrs.put("net_type", info != null && info.isConnected() ? info.getTypeName() : "none");
    }

    @Override
    public String toString() {
        return eventId + (label == null || label.isEmpty() ? "" : "/" + label) + " " + attrs;
    }
}
