/*
 * Keeps at most one mode-setting view opened through this class, held in a static field. open
 * first closes the previous view, then builds a new view, binds the response through a new
 * presenter and adds the view to the container. close detaches that view from whatever parent
 * holds it.
 */
package com.didi.sdk.business.core.modesettings;

import android.view.ViewGroup;

import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.core.modesettings.view.fragment.ModeSettingFragmentPresenter;
import com.didi.sdk.business.core.modesettings.view.fragment.ModeSettingView;

/**
 * Opens the mode-setting screen in a container and closes the one that is open.
 */
public final class ModeSettingNavigator {

    private static ModeSettingView current;

    private ModeSettingNavigator() {
    }

    public static ModeSettingView open(ViewGroup container, ListenModeResponse response) {
        // The old view is removed even when it sits in a different container.
        close();
        ModeSettingView view = new ModeSettingView(container.getContext());
        new ModeSettingFragmentPresenter(container.getContext(), view).bindResponse(response);
        container.addView(view);
        current = view;
        return view;
    }

    public static void close() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }
}
