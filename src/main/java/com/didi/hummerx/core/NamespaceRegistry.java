package com.didi.hummerx.core;

import android.content.Context;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.utils.DeviceInfo;
import com.didi.ph.foundation.sdk.callback.InitCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Init callbacks and library names per namespace, and the JS contexts made for them.
 */
public class NamespaceRegistry {

    private static final Map<String, List<InitCallback>> callbacks = new HashMap<>();
    private static final Map<String, String> libraries = new HashMap<>();

    public static synchronized void registerCallback(String namespace, InitCallback callback) {
        List<InitCallback> list = callbacks.get(namespace);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(namespace, list);
        }
        list.add(callback);
    }

    public static synchronized void registerLibrary(String namespace, String libraryName) {
        libraries.put(namespace, libraryName);
    }

    public static synchronized List<InitCallback> getCallbacks(String namespace) {
        List<InitCallback> list = callbacks.get(namespace);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized String getLibrary(String namespace) {
        return libraries.get(namespace);
    }

    /**
     * Makes a page's JS context under the namespace with the device environment of the page, and
     * hands it to the namespace's init callbacks, which register the modules it offers.
     */
    public static HummerContext createContext(Context context, String namespace) {
        HummerContext hummerContext = new HummerContext(context, namespace);
        hummerContext.setEnv(DeviceInfo.get(context, namespace));
        for (InitCallback callback : getCallbacks(namespace)) {
            callback.onInit(hummerContext);
        }
        return hummerContext;
    }
}
