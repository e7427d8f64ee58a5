/*
 * Presenter for the mode-setting fragment. Binding a response wires the close and confirm buttons
 * to handlers, and both handlers ignore clicks while the base presenter reports busy. Close hides
 * the buttons and then closes through the navigator. Confirm only switches the buttons to a
 * loading state.
 */
package com.didi.sdk.business.core.modesettings.view.fragment;

import android.content.Context;
import android.view.View;

import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.core.modesettings.ModeSettingNavigator;
import com.didi.sdk.business.core.modesettings.ModeSettingLogger;
import com.didi.sdk.business.core.modesettings.view.base.BaseModeSettingPresenter;

public class ModeSettingFragmentPresenter extends BaseModeSettingPresenter<ModeSettingView> {

    public ModeSettingFragmentPresenter(Context context, ModeSettingView view) {
        super(context, view);
    }

    @Override
    public void bindResponse(ListenModeResponse response) {
        buttonBinder.setCloseListener(this::onCloseClick);
        buttonBinder.setConfirmListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        // The click is logged before the busy check, so clicks that are ignored still show up in
        // the log.
        ModeSettingLogger.log("ModeSettingPresenter:CloseButtonClick()");
        if (isBusy()) {
            return;
        }

        // The buttons are hidden first, so nothing stays clickable while the navigator closes the
        // screen.
        buttonBinder.hide();
        ModeSettingNavigator.close();
    }

    private void onConfirmClick(View view) {
        if (isBusy()) {
            return;
        }

        buttonBinder.showLoading();
    }
}
