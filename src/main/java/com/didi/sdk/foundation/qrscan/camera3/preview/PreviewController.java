/*
 * Declares what the scan preview asks of its host: camera settings such as id, zoom and focus,
 * life-cycle hooks, and the events to handle. The preview view builds itself on getContext and
 * passes every draw and touch straight on to onDraw and touchEvent.
 */
package com.didi.sdk.foundation.qrscan.camera3.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.MotionEvent;

/**
 * What the camera preview asks of its host: the camera settings to use, and the preview's events.
 */
public interface PreviewController {

    void setCameraId(int cameraId);

    void setZoomFactor(int zoomFactor);

    void setFocusDistance(float focusDistance);

    void onStart();

    void onPause();

    void onStop();

    void onResume();

    Context getContext();

    boolean isSupported();

    int getCameraId();

    String getFocusMode(boolean takingPhoto);

    float getFocusDistance();

    boolean isShutterSoundEnabled();

    void cameraSetup();

    void touchEvent(MotionEvent event);

    void restartPreview();

    void setOverlayVisible(boolean visible);

    /**
     * The preview view calls this with capturing true right after cameraSetup when attached, and
     * with false when detached; isTakingPhoto is false both times.
     */
    void onPreviewState(boolean capturing, boolean isTakingPhoto);

    void onCameraError(int error);

    void onDraw(Canvas canvas);

    void onFocusResult(String focusMode, boolean result);

    String getZoomText();

    Pair<Integer, Integer> getPreviewSize();

    boolean isRecording();

    void setPreviewEnabled(boolean enable);
}
