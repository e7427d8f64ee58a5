package com.didi.map.sdk.assistant;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThread {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Looper getLooper() {
        return mainHandler.getLooper();
    }

    /**
     * Runs the specified Runnable on the main thread.
     */
    public static void runOnMainThread(Runnable r) {
        if (r == null) {
            return;
        }

        // On the main thread the runnable runs synchronously and has finished before this returns.
        // From any other thread it is only queued, and this returns at once.
        if (Looper.myLooper() == mainHandler.getLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * Post a Runnable r to execute on the main thread.  It will be run after all
     * other queued items.
     *
     * @param r The runnable to run.
     */
    public static void post(Runnable r) {
        if (r != null) {
            mainHandler.post(r);
        }
    }

    /**
     * Post a Runnable r to execute on the main thread after the given delay.
     *
     * @param r           The runnable to run.
     * @param delayMillis
     */
    public static void postDelayed(Runnable r, long delayMillis) {
        // A null runnable or a negative delay is dropped silently and never posted.
        if (r != null && delayMillis >= 0) {
            mainHandler.postDelayed(r, delayMillis);
        }
    }

    /**
     * Post a Message to Runnable r to execute on the main thread after the given delay.
     *
     * @param r           The runnable to run.
     * @param delayMillis
     */
    public static void postMessageDelayed(int what, Runnable r, long delayMillis) {
        if (r != null && delayMillis >= 0) {
            // The message keeps r as its callback and carries no object, so removeMessages(what)
            // can cancel it as well as removeCallbacks(r).
            Message message = Message.obtain(mainHandler, r);
            message.what = what;
            mainHandler.sendMessageDelayed(message, delayMillis);
        }
    }

    /**
     * Remove any pending posts of Runnable r that are in the message queue.
     */
    public static void removeCallbacks(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    public static void removeMessages(int what) {
        mainHandler.removeMessages(what);
    }

}
