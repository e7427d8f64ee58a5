/*
 * Draws a green square outline, two thirds of the canvas's shorter side, centred over the preview.
 * Three flags gate each draw: released, set by release and cleared by resume; visible; and
 * previewing. Nothing is drawn unless visible and previewing are true and released is false.
 */
package com.didi.sdk.foundation.qrscan.camera3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the scan frame, a centred square, over the camera preview while the preview runs.
 */
public class CaptureOverlay {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean visible = true;

    private boolean previewing;

    private boolean released;

    public CaptureOverlay(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp in pixels, for example 6 px at density 3.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.GREEN);
    }

    public void release() {
        released = true;
    }

    public void resume() {
        released = false;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPreviewState(boolean previewing) {
        this.previewing = previewing;
    }

    public void draw(Canvas canvas) {
        if (released || !visible || !previewing) {
            return;
        }
        // Integer maths: on a 1080 by 1920 canvas, side is 720, left is 180 and top is 600.
        int side = Math.min(canvas.getWidth(), canvas.getHeight()) * 2 / 3;
        int left = (canvas.getWidth() - side) / 2;
        int top = (canvas.getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
