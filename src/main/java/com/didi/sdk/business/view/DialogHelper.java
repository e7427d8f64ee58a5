package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments; a dialog of the same class and type that is still showing is not shown
 * twice.
 */
public class DialogHelper {

    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    public void show(FragmentManager manager, DialogFragment dialog, int type) {
        String tag = dialog.getClass().getName() + "#" + type;
        if (manager.isStateSaved() || manager.findFragmentByTag(tag) != null) {
            return;
        }
        dialog.show(manager, tag);
    }
}
