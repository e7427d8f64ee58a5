/*
 * Hands camera preview frames to a Handler one at a time. setTarget stores a Handler and a message
 * code, and onPreviewFrame uses up that registration, sending the raw frame bytes as the message
 * object. Each frame needs a fresh setTarget call; frames that arrive without one are logged and
 * dropped.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Hands a single camera preview frame to the registered handler.
 */
public final class PreviewFrameDispatcher implements Camera.PreviewCallback {

    private final static String TAG = "trehrfofhdruyneoeudrtkluuj";

    private static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();
    private int frameCounter;
    private Handler handler;
    private long lastFrameTimestamp;
    private int messageType;


    public void setTarget(Handler handler, int messageType) {
        this.handler = handler;
        this.messageType = messageType;
    }


    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        final Handler handler = this.handler;
        // The handler is cleared before sending, which makes dispatch one-shot: later frames are
        // not queued until the receiver arms it again.
        this.handler = null;
        if (handler != null) {
            final Message message = handler.obtainMessage(messageType, data);
            message.sendToTarget();
        } else {
            Log.w(TAG, "Got preview callback, but no handler for it");
        }
    }

}
