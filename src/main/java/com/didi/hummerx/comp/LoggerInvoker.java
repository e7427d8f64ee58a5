/*
 * Forwards the page's log(message) call to the app's BusinessLogger; other method names are
 * ignored, and every call returns null.
 */
package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.Invoker;
import com.didi.sdk.business.api.BusinessLogger;

/**
 * Logger 模块: log(message) writes the page's message to the app's log.
 */
public class LoggerInvoker implements Invoker {

    @Override
    public String getName() {
        return "Logger";
    }

    @Override
    public Object onInvoke(HummerContext context, long objectID, String methodName, Object... params) {
        if ("log".equals(methodName)) {
            // String.valueOf turns a null or non-string argument into text, e.g. null becomes
            // "null".
            BusinessLogger.getInstance().log(String.valueOf(params[0]));
        }
        return null;
    }
}
