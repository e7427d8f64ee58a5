/*
 * Keeps the camera settings a capture screen needs across recreation, and passes preview events to
 * a drawing overlay that it creates and owns. The constructor reads camera id, zoom factor and
 * focus distance from the saved-instance Bundle, and saveState writes them back under the same
 * keys. When capture stops while the flash flag is set, the activity's flash is turned off before
 * the overlay gets the new preview state. onResume and restartPreview both resume the overlay, and
 * onDraw hands the canvas to it. Several interface callbacks have empty bodies or return fixed
 * values.
 */
package com.didi.sdk.foundation.qrscan.camera3;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;
import com.didi.sdk.foundation.qrscan.camera3.preview.PreviewController;
import com.didi.sdk.foundation.qrscan.camera3.ui.CaptureOverlay;

/**
 * presenter for camera operation.
 */
public class CapturePresenter implements PreviewController {
    private static final String TAG = "MyApplicationInterface";
    private final CaptureExtendActivity activity;

    /**
     * Camera index, saved to and restored from the Bundle under the key cameraId.
     */
    private int cameraId = 0;

    private boolean flashOn = false;

    /**
     * Zoom and focus are only stored and echoed back here; nothing in this class applies them to a
     * camera.
     */
    private int zoomFactor = 0;
    private float focusDistance = 0.0f;

    private final CaptureOverlay overlay;

    public CapturePresenter(final CaptureExtendActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.overlay = new CaptureOverlay(activity);
        // A null Bundle means a fresh start, so the defaults of camera 0, zoom 0 and focus 0.0f
        // remain; a missing key falls back to the same defaults.
        if (savedInstanceState != null) {
            this.cameraId = savedInstanceState.getInt("cameraId", 0);
            this.zoomFactor = savedInstanceState.getInt("zoom_factor", 0);
            this.focusDistance = savedInstanceState.getFloat("focus_distance", 0.0f);
        }
    }

    /**
     * Keys must match those read in the constructor exactly, or a restored screen silently falls
     * back to the defaults.
     */
    public void saveState(Bundle state) {
        state.putInt("cameraId", this.cameraId);
        state.putInt("zoom_factor", this.zoomFactor);
        state.putFloat("focus_distance", this.focusDistance);
    }

    public void releaseOverlay() {
        if (overlay != null) {
            overlay.release();
        }
    }

    public CaptureOverlay getOverlay() {
        return overlay;
    }

    @Override
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public void setZoomFactor(int zoomFactor) {
        this.zoomFactor = zoomFactor;
    }

    @Override
    public void setFocusDistance(float focusDistance) {
        this.focusDistance = focusDistance;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }


    @Override
    public Context getContext() {
        return this.activity;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public int getCameraId() {
        return this.cameraId;
    }

    @Override
    public String getFocusMode(boolean takingPhoto) {
        return "";
    }

    @Override
    public float getFocusDistance() {
        return this.focusDistance;
    }


    @Override
    public boolean isShutterSoundEnabled() {
        return false;
    }

    @Override
    public void cameraSetup() {

    }

    @Override
    public void touchEvent(MotionEvent event) {

    }

    @Override
    public void restartPreview() {
        // Same as onResume: a restarted preview only needs the overlay running again.
        overlay.resume();
    }


    @Override
    public void setOverlayVisible(boolean visible) {
        overlay.setVisible(visible);
    }

    @Override
    public void onPreviewState(boolean capturing, boolean isTakingPhoto) {
        // The flag is cleared together with the call, so a repeated non-capturing state does not
        // call setFlash(false) a second time.
        if (!capturing && this.flashOn) {
            activity.setFlash(false);
            this.flashOn = false;
        }
        overlay.setPreviewState(capturing);
    }

    @Override
    public void onCameraError(int error) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        overlay.draw(canvas);
    }

    @Override
    public void onResume() {
        this.overlay.resume();
    }

    @Override
    public void onFocusResult(String focusMode, boolean result) {

    }

    @Override
    public String getZoomText() {
        return "0";
    }

    @Override
    public Pair<Integer, Integer> getPreviewSize() {
        return null;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public void setPreviewEnabled(boolean enable) {

    }
}
