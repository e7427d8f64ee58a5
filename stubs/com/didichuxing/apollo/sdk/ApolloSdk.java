/*
 * Stand-in for the Apollo remote-toggle SDK (outside code): one in-memory store of toggles, set by
 * the app or a test through setToggle, read through every door (ApolloSdk, the business
 * ApolloManager and ApolloToggleProvider). An unknown toggle is off (or
 * the caller's default) and gives each param's default; a lookup never gives null. Listeners hear
 * every later change of their toggle.
 */
package com.didichuxing.apollo.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApolloSdk {

    private static final Map<String, Toggle> toggles = new ConcurrentHashMap<>();

    private static final Map<String, List<ToggleListener>> listeners = new ConcurrentHashMap<>();

    private ApolloSdk() {
    }

    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static Toggle getToggle(String name, boolean defaultAllow) {
        Toggle toggle = name == null ? null : toggles.get(name);
        return toggle != null ? toggle : new Toggle(name, defaultAllow, null);
    }

    /** Stores a toggle's state (as a remote update would) and tells its listeners. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        Toggle toggle = new Toggle(name, allow, params);
        toggles.put(name, toggle);
        List<ToggleListener> list = listeners.get(name);
        if (list != null) {
            for (ToggleListener listener : list) {
                listener.onToggleChanged(toggle);
            }
        }
    }

    public static void addToggleListener(String name, ToggleListener listener) {
        listeners.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public interface ToggleListener {

        void onToggleChanged(Toggle toggle);
    }
}
