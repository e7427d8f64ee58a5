package com.didi.sdk.foundation.qrscan.camera3.preview;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * The scan screen's preview surface. The camera is a device that this build has no engine for:
 * the surface shows no camera image, but runs the controller's preview life cycle and lets it draw
 * over the preview.
 */
public class CameraPreview extends View {

    private final PreviewController controller;

    public CameraPreview(PreviewController controller) {
        super(controller.getContext());
        this.controller = controller;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        controller.cameraSetup();
        controller.onPreviewState(true, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        controller.onPreviewState(false, false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        controller.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        controller.touchEvent(event);
        return true;
    }
}
