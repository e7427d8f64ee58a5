/*
 * Stand-in for the DPush long-connection channel (outside code): a message that arrives is handed
 * to every Subscriber in the app's service registry, highest priority first; a subscriber that
 * fails is logged and the rest still hear it.
 */
package com.didi.sdk.dpush;

import android.util.Log;

import com.didi.sdk.business.api.messaging.Subscriber;
import com.didichuxing.foundation.spi.ServiceLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DPushChannel {

    private static final String TAG = "DPushChannel";

    private DPushChannel() {
    }

    /** Delivers a pushed message, as the server's push would. */
    public static void onReceive(String message) {
        List<Subscriber> subscribers = new ArrayList<>();
        for (Subscriber subscriber : ServiceLoader.load(Subscriber.class)) {
            subscribers.add(subscriber);
        }
        subscribers.sort(Comparator.comparingInt(Subscriber::getPriority).reversed());
        for (Subscriber subscriber : subscribers) {
            try {
                subscriber.onMessage(message);
            } catch (Exception e) {
                Log.e(TAG, "subscriber " + subscriber + " failed", e);
            }
        }
    }
}
