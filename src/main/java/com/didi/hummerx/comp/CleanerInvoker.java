package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.Invoker;

import java.io.File;

/**
 * Cleaner 模块: cleanAllAppData() deletes everything under the app's data dir (files, caches,
 * databases, preferences).
 */
public class CleanerInvoker implements Invoker {

    @Override
    public String getName() {
        return "Cleaner";
    }

    @Override
    public Object onInvoke(HummerContext context, long objectID, String methodName, Object... params) {
        if ("cleanAllAppData".equals(methodName)) {
            CacheInvoker.deleteContents(new File(context.getContext().getApplicationInfo().dataDir));
        }
        return null;
    }
}
