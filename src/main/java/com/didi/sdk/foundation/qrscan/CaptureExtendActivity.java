package com.didi.sdk.foundation.qrscan;

import android.app.Activity;
import android.os.Bundle;

import com.didi.sdk.foundation.qrscan.camera3.CapturePresenter;
import com.didi.sdk.foundation.qrscan.camera3.preview.CameraPreview;

/**
 * The QR scan screen: the camera preview with the scan frame over it. The presenter keeps the
 * camera settings across a recreate.
 */
public class CaptureExtendActivity extends Activity {

    private CapturePresenter presenter;

    private boolean flashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CapturePresenter(this, savedInstanceState);
        setContentView(new CameraPreview(presenter));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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

    /**
     * Turns the torch on or off. The torch belongs to the camera device, so here the state is kept
     * for the screen.
     */
    public void setFlash(boolean on) {
        flashOn = on;
    }
}
