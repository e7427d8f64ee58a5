/*
 * Registers an init callback, and optionally a library name, under a namespace in
 * NamespaceRegistry. Overloads with no namespace use the default sentinel, which DeviceInfo.get
 * leaves out of its maps. Each callback is wrapped with the application context, so no Activity
 * context is kept.
 */
package com.didi.hummerx;

import android.content.Context;

import com.didi.hummerx.core.NamespaceRegistry;
import com.didi.ph.foundation.sdk.impl.InitCallbackWrapper;
import com.didi.ph.foundation.sdk.callback.InitCallback;

public class HummerInit {

    public static void init(Context context, InitCallback callback) {
        init(context, "_HUMMER_SDK_NAMESPACE_DEFAULT_", callback);
    }

    public static void init(Context context, InitCallback callback, String libraryName) {
        init(context, "_HUMMER_SDK_NAMESPACE_DEFAULT_", callback, libraryName);
    }

    public static void init(Context context, String namespace, InitCallback callback) {
        NamespaceRegistry.registerCallback(namespace, new InitCallbackWrapper(context.getApplicationContext(), callback));
    }

    public static void init(Context context, String namespace, InitCallback callback, String libraryName) {
        NamespaceRegistry.registerCallback(namespace, new InitCallbackWrapper(context.getApplicationContext(), callback));
        // Only these overloads record a library name, and only after the callback is registered.
        NamespaceRegistry.registerLibrary(namespace, libraryName);
    }

}
