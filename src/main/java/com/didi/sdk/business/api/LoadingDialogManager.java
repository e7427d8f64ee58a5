/*
 * mDialog holds the one dialog this class built. showLoading builds a new dialog with a spinner
 * only when none is showing, and hideLoading dismisses it and forgets it.
 */
package com.didi.sdk.business.api;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

/**
 * One loading dialog for the whole app; showing it again while it shows does nothing.
 */
public class LoadingDialogManager {

    private static final LoadingDialogManager INSTANCE = new LoadingDialogManager();

    private Dialog mDialog;

    public static LoadingDialogManager getInstance() {
        return INSTANCE;
    }

    public void showLoading(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || (mDialog != null && mDialog.isShowing())) {
            return;
        }
        mDialog = new Dialog(activity);
        mDialog.setContentView(new ProgressBar(activity));
        // Back presses and outside taps do not close it; it stays until hideLoading is called.
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
