/*
 * Turns any object into JSON through one shared Gson instance, which is thread-safe.
 */
package com.didi.tools.performance.scheme.util;

import com.google.gson.Gson;

public final class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
