// Stands in for the JS engine's page context: keeps the registered invokers by name and the
// evaluated scripts, and routes a script's invoke(className, objID, method, ...args) to the
// named invoker, as the engine's own invoke() does.
package com.didi.hummer.context;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class HummerContext {

    private final Context context;
    private final String namespace;
    private final Map<String, Invoker> invokers = new LinkedHashMap<>();
    private final Map<String, String> scripts = new LinkedHashMap<>();
    private Map<String, Object> env;

    public HummerContext(Context context, String namespace) {
        this.context = context;
        this.namespace = namespace;
    }

    public Context getContext() {
        return context;
    }

    public String getNamespace() {
        return namespace;
    }

    public void registerInvoker(Invoker invoker) {
        invokers.put(invoker.getName(), invoker);
    }

    public Map<String, Invoker> getInvokers() {
        return invokers;
    }

    public Object evaluateJavaScript(String script, String fileName) {
        scripts.put(fileName, script);
        return null;
    }

    public Map<String, String> getScripts() {
        return scripts;
    }

    public void setEnv(Map<String, Object> env) {
        this.env = env;
    }

    public Map<String, Object> getEnv() {
        return env;
    }

    public Object invoke(String className, long objectID, String methodName, Object... params) {
        Invoker invoker = invokers.get(className);
        if (invoker == null) {
            throw new IllegalArgumentException(className + " is not defined");
        }
        return invoker.onInvoke(this, objectID, methodName, params);
    }
}
