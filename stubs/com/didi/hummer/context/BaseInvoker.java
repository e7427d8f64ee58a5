// Stands in for the JS engine's invoker base: keeps the native instance of each JS object by its
// objID, made on the object's first call, and hands it to invoke(); other components find a
// JS object's native instance through getInstance().
package com.didi.hummer.context;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseInvoker<T> implements Invoker {

    private final Map<Long, T> instances = new HashMap<>();

    @Override
    public Object onInvoke(HummerContext context, long objectID, String methodName, Object... params) {
        T instance = instances.get(objectID);
        if (instance == null) {
            instance = createInstance(context);
            instances.put(objectID, instance);
        }
        return invoke(context, instance, methodName, params);
    }

    public T getInstance(long objectID) {
        return instances.get(objectID);
    }

    protected abstract T createInstance(HummerContext context);

    protected abstract Object invoke(HummerContext context, T instance, String methodName, Object... params);
}
