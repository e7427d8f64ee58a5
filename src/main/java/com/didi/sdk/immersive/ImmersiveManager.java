/*
 * Process-wide singleton that holds one ActivityListener. One caller registers it and others fetch
 * it through getListener to receive Activity callbacks.
 */
package com.didi.sdk.immersive;

import android.app.Activity;

public class ImmersiveManager {
    public ActivityListener listener;

    public static ImmersiveManager instance;

    private ImmersiveManager() {
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ImmersiveManager getInstance() {
        if (instance == null) {
            instance = new ImmersiveManager();
        }
        return instance;
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setListener(ActivityListener libListener) {
        listener = libListener;
    }

    public ActivityListener getListener() {
        return listener;
    }

    public interface ActivityListener {
        void onActivity(Activity activity);
    }

}
