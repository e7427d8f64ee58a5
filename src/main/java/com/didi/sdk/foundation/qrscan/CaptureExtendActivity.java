/*
 * Runs a camera preview and decodes its frames with ZXing on the main thread until one holds a
 * code. It then returns the text with RESULT_OK and finishes. The camera is opened in onResume and
 * released in onPause. The dispatcher, set as the preview callback, is aimed at the decoder
 * handler, whose messages carry the frame bytes in obj.
 */
package com.didi.sdk.foundation.qrscan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.sdk.foundation.qrscan.camera3.CapturePresenter;
import com.didi.sdk.foundation.qrscan.camera3.PreviewFrameDispatcher;
import com.didi.sdk.foundation.qrscan.camera3.preview.CameraPreview;
import com.didi.sdk.foundation.qrscan.formats.QrFormats;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * The QR scan screen: the camera preview with the scan frame over it. The presenter keeps the
 * camera settings across a recreate.
 */
public class CaptureExtendActivity extends Activity {

    /** The decoded text in the result intent. */
    public static final String EXTRA_RESULT = "qr_result";

    private static final int MSG_DECODE = 1;

    private CapturePresenter presenter;

    private final PreviewFrameDispatcher dispatcher = new PreviewFrameDispatcher();

    /**
     * Bound to the main looper, so decoding runs on the UI thread. Because decode returns true,
     * Handler's own handleMessage is skipped.
     */
    private final Handler decoder = new Handler(Looper.getMainLooper(), this::decode);

    private final MultiFormatReader reader = new MultiFormatReader();

    private Camera camera;

    private Camera.Size previewSize;

    private boolean flashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CapturePresenter(this, savedInstanceState);
        // Hints are set once, so every decodeWithState call is limited to these formats.
        reader.setHints(Map.of(DecodeHintType.POSSIBLE_FORMATS, QrFormats.SUPPORTED_FORMATS));
        setContentView(new CameraPreview(presenter));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // Camera.open returns the first back-facing camera, or null when there is none. In that
        // case no preview runs and getCamera stays null.
        camera = Camera.open();
        if (camera != null) {
            // Kept for decode, which needs the frame's width and height to wrap the raw bytes.
            previewSize = camera.getParameters().getPreviewSize();
            dispatcher.setTarget(decoder, MSG_DECODE);
            camera.setPreviewCallback(dispatcher);
            camera.startPreview();
        }
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        if (camera != null) {
            // Release frees the device on each pause; onResume opens it again.
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    /**
     * Decodes the frame's luminance; a found code becomes the result, otherwise the next frame is
     * asked for.
     */
    private boolean decode(Message message) {
        // Wraps the whole frame, from offset 0,0 at full preview size, without mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource((byte[]) message.obj,
                previewSize.width, previewSize.height, 0, 0, previewSize.width, previewSize.height, false);
        try {
            String text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, text));
            finish();
        } catch (NotFoundException e) {
            // Arms the dispatcher again with the same handler and message code, as onResume does.
            dispatcher.setTarget(decoder, MSG_DECODE);
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the presenter's values go into the bundle that onCreate passes to a
        // new presenter on recreate.
        presenter.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        presenter.releaseOverlay();
        super.onDestroy();
    }

    public CapturePresenter getPresenter() {
        return presenter;
    }

    public Camera getCamera() {
        // Null while paused, or when no camera could be opened.
        return camera;
    }

    /**
     * Turns the torch on or off. The torch belongs to the camera device, so here the state is kept
     * for the screen.
     */
    public void setFlash(boolean on) {
        flashOn = on;
    }
}
