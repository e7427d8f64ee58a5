/*
 * Stand-in for the Apollo remote-toggle SDK (outside code): a toggle's state as the store holds
 * it. A param is converted to the type of the default it is read with; a missing or unreadable
 * one gives the default.
 */
package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Toggle implements IToggle, IExperiment {

    private final String name;

    private final boolean allow;

    private final Map<String, Object> params;

    Toggle(String name, boolean allow, Map<String, ?> params) {
        this.name = name;
        this.allow = allow;
        this.params = params == null ? Collections.emptyMap() : new HashMap<>(params);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean allow() {
        return allow;
    }

    @Override
    public IExperiment getExperiment() {
        return this;
    }

    @Override
    public IExperiment getConfig() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null || defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return value == null ? defaultValue : (T) value;
        }
        try {
            String text = String.valueOf(value);
            Object converted;
            if (defaultValue instanceof String) {
                converted = text;
            } else if (defaultValue instanceof Integer) {
                converted = (int) Double.parseDouble(text);
            } else if (defaultValue instanceof Long) {
                converted = (long) Double.parseDouble(text);
            } else if (defaultValue instanceof Float) {
                converted = Float.parseFloat(text);
            } else if (defaultValue instanceof Double) {
                converted = Double.parseDouble(text);
            } else if (defaultValue instanceof Boolean) {
                converted = Boolean.parseBoolean(text);
            } else {
                return defaultValue;
            }
            return (T) converted;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return getParam(key, defaultValue);
    }
}
