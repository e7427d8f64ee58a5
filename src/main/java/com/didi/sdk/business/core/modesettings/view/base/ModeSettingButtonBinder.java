/*
 * Wraps the three views of a mode-setting screen. The loading state lives in the loading view's
 * own visibility rather than in a separate flag.
 */
package com.didi.sdk.business.core.modesettings.view.base;

import android.view.View;

/**
 * Binds the close and confirm buttons of a mode-setting screen and its loading view.
 */
public class ModeSettingButtonBinder {

    private final View closeButton;
    private final View confirmButton;
    private final View loadingView;

    public ModeSettingButtonBinder(View closeButton, View confirmButton, View loadingView) {
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.loadingView = loadingView;
    }

    public void setCloseListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    /**
     * Also hides the loading view, so isLoading becomes false.
     */
    public void hide() {
        closeButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Only the loading view appears; the buttons keep their visibility.
     */
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not loading.
     */
    public boolean isLoading() {
        return loadingView.getVisibility() == View.VISIBLE;
    }
}
