/*
 * Tests the QR capture screen under Robolectric with native graphics. It covers the presenter's
 * camera settings across activity recreation, drawing of the scan frame, the preview frame
 * dispatcher, and decoding of a synthesized QR preview into the activity result. The activity owns
 * a presenter and a camera. Robolectric's shadow camera feeds preview frames, frames are delivered
 * as handler messages, and each step idles the main looper before asserting.
 */
package com.didi.sdk.foundation.qrscan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;

import com.didi.sdk.foundation.qrscan.camera3.CapturePresenter;
import com.didi.sdk.foundation.qrscan.camera3.PreviewFrameDispatcher;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureTest {

    @Test
    public void cameraSettingsSurviveRecreate() {
        ActivityController<CaptureExtendActivity> controller =
                Robolectric.buildActivity(CaptureExtendActivity.class).setup();
        CapturePresenter presenter = controller.get().getPresenter();
        presenter.setCameraId(1);
        presenter.setZoomFactor(3);
        presenter.setFocusDistance(0.5f);

        // recreate destroys the activity and rebuilds it from saved instance state, and the camera
        // id and focus distance come back.
        CapturePresenter restored = controller.recreate().get().getPresenter();

        assertEquals(1, restored.getCameraId());
        assertEquals(0.5f, restored.getFocusDistance(), 0f);
        // Zoom is checked through the saved bundle under zoom_factor rather than through a getter.
        android.os.Bundle state = new android.os.Bundle();
        restored.saveState(state);
        assertEquals(3, state.getInt("zoom_factor"));
    }

    @Test
    public void scanFrameIsDrawnOnlyWhilePreviewing() {
        CapturePresenter presenter = Robolectric.buildActivity(CaptureExtendActivity.class).setup().get().getPresenter();
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);

        // Right after setup the presenter is previewing, so the frame is drawn and pixel (50, 150)
        // of the 300×300 canvas is green.
        presenter.onDraw(new Canvas(bitmap));
        assertEquals(Color.GREEN, bitmap.getPixel(50, 150));

        bitmap.eraseColor(Color.TRANSPARENT);
        // With preview switched off, onDraw paints nothing, so the erased pixel stays transparent.
        presenter.onPreviewState(false, false);
        presenter.onDraw(new Canvas(bitmap));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 150));
    }

    @Test
    public void oneFramePerTarget() {
        List<Object> frames = new ArrayList<>();
        // The handler records each message's obj, which is expected to be the frame bytes.
        Handler handler = new Handler(getMainLooper(), msg -> frames.add(msg.obj));
        PreviewFrameDispatcher dispatcher = new PreviewFrameDispatcher();
        byte[] first = new byte[1];

        // 7 is the message id the dispatcher will use for this target.
        dispatcher.setTarget(handler, 7);
        dispatcher.onPreviewFrame(first, null);
        // This second frame is dropped because the target has already received one.
        dispatcher.onPreviewFrame(new byte[2], null);
        shadowOf(getMainLooper()).idle();

        assertEquals(List.of(first), frames);
    }

    @Test
    public void qrFrameBecomesTheResult() throws Exception {
        CaptureExtendActivity activity = Robolectric.buildActivity(CaptureExtendActivity.class).setup().get();
        Camera camera = activity.getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();

        // An empty frame sized for NV21 (width × height × 3 / 2) holds no code, so the activity
        // keeps running.
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        BitMatrix code = new QRCodeWriter().encode("order:42", BarcodeFormat.QR_CODE, size.width, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Only the luminance plane, the first width × height bytes, is filled: 0 (black) for set
        // modules and 255 (white) otherwise, while the chroma bytes stay 0.
        for (int i = 0; i < size.width * size.height; i++) {
            frame[i] = code.get(i % size.width, i / size.width) ? 0 : (byte) 255;
        }
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(getMainLooper()).idle();

        // A decoded code finishes the activity with RESULT_OK and puts the text under
        // EXTRA_RESULT.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("order:42", shadowOf(activity).getResultIntent().getStringExtra(CaptureExtendActivity.EXTRA_RESULT));
    }
}
