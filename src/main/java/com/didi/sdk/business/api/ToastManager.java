/*
 * Every call builds a new Toast from ApplicationContextHolder's context, so callers need no
 * activity and the shared instance keeps no state.
 */
package com.didi.sdk.business.api;

import android.widget.Toast;

import app.context.ApplicationContextHolder;

/**
 * Shows short toasts on the app context.
 */
public class ToastManager {

    private static final ToastManager INSTANCE = new ToastManager();

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void showToast(String text) {
        Toast.makeText(ApplicationContextHolder.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
