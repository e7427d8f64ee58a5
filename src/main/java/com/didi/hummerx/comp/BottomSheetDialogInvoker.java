/*
 * Wraps an Android Dialog as a bottom sheet. createInstance strips the title and pins the window
 * full-width at the bottom, and invoke lets the page set its content view and height and show or
 * dismiss it.
 */
package com.didi.hummerx.comp;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.didi.hummer.context.BaseInvoker;
import com.didi.hummer.context.HummerContext;

/**
 * BottomSheetDialog 底部弹窗: a full-width dialog at the bottom of the screen holding the page's
 * content view; setContentHeight sets its height in px.
 */
public class BottomSheetDialogInvoker extends BaseInvoker<Dialog> {

    @Override
    public String getName() {
        return "BottomSheetDialog";
    }

    @Override
    protected Dialog createInstance(HummerContext context) {
        Dialog dialog = new Dialog(context.getContext());
        // requestWindowFeature must come before setContentView, so it is done at creation, before
        // any page call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    protected Object invoke(HummerContext context, Dialog dialog, String methodName, Object... params) {
        switch (methodName) {
            case "setContentView":
                dialog.setContentView((View) params[0]);
                break;
            case "setContentHeight":
                // Width stays MATCH_PARENT and the height replaces WRAP_CONTENT, e.g. 600 gives a
                // 600px-tall sheet.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ((Number) params[0]).intValue());
                break;
            case "show":
                dialog.show();
                break;
            case "dismiss":
                dialog.dismiss();
                break;
        }
        return null;
    }
}
