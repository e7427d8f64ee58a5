// Stands in for the web container's engine: keeps the web-service config that the host hands it
// at start and gives it to the container's pages, and keeps the JS-bridge modules exported under
// their names; a page's call reaches the module method annotated with the called name.
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.JsBridgeCallback;
import com.didi.onehybrid.jsbridge.JsBridgeMethod;
import com.didi.sdk.business.api.WebServiceInitConfig;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FusionEngine {

    private static WebServiceInitConfig webServiceInitConfig;

    private static final Map<String, Class<? extends BaseHybridModule>> modules = new ConcurrentHashMap<>();

    private FusionEngine() {
    }

    public static void init(WebServiceInitConfig config) {
        webServiceInitConfig = config;
    }

    public static WebServiceInitConfig getWebServiceInitConfig() {
        return webServiceInitConfig;
    }

    public static void export(String name, Class<? extends BaseHybridModule> module) {
        modules.put(name, module);
    }

    /**
     * A page in the container calls module.method(args); false when no such module or method.
     */
    public static boolean invoke(HybridableContainer container, String module, String method, JSONObject args,
                                 JsBridgeCallback callback) throws ReflectiveOperationException {
        Class<? extends BaseHybridModule> moduleClass = modules.get(module);
        if (moduleClass == null) {
            return false;
        }
        for (Method m : moduleClass.getMethods()) {
            JsBridgeMethod exported = m.getAnnotation(JsBridgeMethod.class);
            if (exported != null && exported.name().equals(method)) {
                BaseHybridModule instance = moduleClass.getConstructor(HybridableContainer.class).newInstance(container);
                m.invoke(instance, args, callback);
                return true;
            }
        }
        return false;
    }
}
