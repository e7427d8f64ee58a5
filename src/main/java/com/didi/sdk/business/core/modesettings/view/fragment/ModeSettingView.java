/*
 * Builds the mode-setting layout in code: a LinearLayout holding two buttons followed by a
 * progress bar, exposed as public fields for the binder.
 */
package com.didi.sdk.business.core.modesettings.view.fragment;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * The mode-setting screen: its close and confirm buttons and the loading shown while confirming.
 */
public class ModeSettingView extends LinearLayout {

    public final Button closeButton;
    public final Button confirmButton;
    public final ProgressBar loadingView;

    public ModeSettingView(Context context) {
        super(context);
        closeButton = new Button(context);
        confirmButton = new Button(context);
        loadingView = new ProgressBar(context);
        // Starting as GONE means a new screen is not busy until showLoading runs.
        loadingView.setVisibility(GONE);
        addView(closeButton);
        addView(confirmButton);
        addView(loadingView);
    }
}
