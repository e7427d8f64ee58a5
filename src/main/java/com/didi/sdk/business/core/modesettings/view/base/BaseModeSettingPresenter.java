/*
 * Base for presenters that bind a ListenModeResponse to a ModeSettingView. The constructor wires
 * the view's close, confirm and loading widgets into one ModeSettingButtonBinder, and the
 * presenter counts as busy while that loading view is visible.
 */
package com.didi.sdk.business.core.modesettings.view.base;

import android.content.Context;

import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.core.modesettings.view.fragment.ModeSettingView;

public abstract class BaseModeSettingPresenter<V extends ModeSettingView> {

    protected final Context context;

    protected final V view;

    protected final ModeSettingButtonBinder buttonBinder;

    public BaseModeSettingPresenter(Context context, V view) {
        this.context = context;
        this.view = view;
        this.buttonBinder = new ModeSettingButtonBinder(view.closeButton, view.confirmButton, view.loadingView);
    }

    /**
     * Busy while a confirm is loading.
     */
    protected boolean isBusy() {
        // Because of this, the binder's hide() also ends the busy state.
        return buttonBinder.isLoading();
    }

    public abstract void bindResponse(ListenModeResponse response);
}
