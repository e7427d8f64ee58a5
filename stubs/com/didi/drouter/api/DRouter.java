// Stands in for the router library's entry: handlers registered by link (scheme, host and path),
// and opening a link runs the handler registered for it.
package com.didi.drouter.api;

import android.net.Uri;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;

import java.util.HashMap;
import java.util.Map;

public final class DRouter {

    private static final Map<String, IRouterHandler> HANDLERS = new HashMap<>();

    public static synchronized void register(String uri, IRouterHandler handler) {
        HANDLERS.put(key(Uri.parse(uri)), handler);
    }

    /** Returns false when no handler is registered for the link. */
    public static boolean open(Uri uri) {
        IRouterHandler handler;
        synchronized (DRouter.class) {
            handler = HANDLERS.get(key(uri));
        }
        if (handler == null) {
            return false;
        }
        Request request = new Request(uri);
        handler.handle(request, new Result());
        return true;
    }

    private static String key(Uri uri) {
        return uri.getScheme() + "://" + uri.getHost() + uri.getPath();
    }
}
