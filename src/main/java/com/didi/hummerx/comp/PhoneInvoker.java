/*
 * Opens the system dialer with the page's number prefilled; it does not place the call itself.
 */
package com.didi.hummerx.comp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.Invoker;

/**
 * Phone 模块: call(number) opens the dialer with the number filled in.
 */
public class PhoneInvoker implements Invoker {

    @Override
    public String getName() {
        return "Phone";
    }

    @Override
    public Object onInvoke(HummerContext context, long objectID, String methodName, Object... params) {
        if ("call".equals(methodName)) {
            Context ctx = context.getContext();
            // The argument is concatenated as-is, so 12345 becomes tel:12345.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + params[0]));
            if (!(ctx instanceof Activity)) {
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        }
        return null;
    }
}
