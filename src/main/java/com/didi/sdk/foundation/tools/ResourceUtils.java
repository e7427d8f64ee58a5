/*
 * Static helpers that read strings and dimensions through the application context that
 * ApplicationContextHolder supplies, so callers need no context of their own.
 */
package com.didi.sdk.foundation.tools;

import app.context.ApplicationContextHolder;

/**
 * Reads the app's resources through the application context.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return ApplicationContextHolder.getApplicationContext().getString(resId);
    }

    public static int getDimenPx(int resId) {
        // getDimensionPixelSize rounds the dimension to whole pixels.
        return ApplicationContextHolder.getApplicationContext().getResources().getDimensionPixelSize(resId);
    }
}
