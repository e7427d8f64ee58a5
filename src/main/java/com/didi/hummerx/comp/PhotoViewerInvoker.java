/*
 * Shows one image full screen. createInstance builds a dialog holding a single ImageView tagged
 * with a fixed id, and invoke finds that view again by id on each call to set its source, click
 * handler or visibility.
 */
package com.didi.hummerx.comp;

import android.app.Dialog;
import android.net.Uri;
import android.widget.ImageView;

import com.didi.hummer.context.BaseInvoker;
import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.JSCallback;

/**
 * PhotoViewer 看大图: a full-screen dialog showing the image at src; a tap on it reaches the
 * page's click listener.
 */
public class PhotoViewerInvoker extends BaseInvoker<Dialog> {

    @Override
    public String getName() {
        return "PhotoViewer";
    }

    @Override
    protected Dialog createInstance(HummerContext context) {
        Dialog dialog = new Dialog(context.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context.getContext());
        // The id is how invoke recovers the ImageView, since only the Dialog is kept per instance.
        image.setId(android.R.id.icon);
        dialog.setContentView(image);
        return dialog;
    }

    @Override
    protected Object invoke(HummerContext context, Dialog dialog, String methodName, Object... params) {
        ImageView image = dialog.findViewById(android.R.id.icon);
        switch (methodName) {
            case "setSrc":
                image.setImageURI(Uri.parse((String) params[0]));
                break;
            case "show":
                dialog.show();
                break;
            case "hide":
                dialog.dismiss();
                break;
            case "setClickEvent":
                JSCallback callback = (JSCallback) params[0];
                // A new click callback replaces the previous one.
                image.setOnClickListener(v -> callback.call());
                break;
        }
        return null;
    }
}
