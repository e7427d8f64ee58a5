// Stands in for the JS engine's built-in UI components: each component object keeps what the page
// sets (setX stores X, getX reads it) and the last arguments of its other calls under their name.
package com.didi.hummer.component;

import com.didi.hummer.context.BaseInvoker;
import com.didi.hummer.context.HummerContext;

import java.util.HashMap;
import java.util.Map;

public class ComponentInvoker extends BaseInvoker<Map<String, Object>> {

    private final String name;

    public ComponentInvoker(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    protected Map<String, Object> createInstance(HummerContext context) {
        return new HashMap<>();
    }

    @Override
    protected Object invoke(HummerContext context, Map<String, Object> props, String methodName, Object... params) {
        if (methodName.startsWith("get")) {
            return props.get(methodName.substring(3));
        }
        props.put(methodName.startsWith("set") ? methodName.substring(3) : methodName, params.length == 1 ? params[0] : params);
        return null;
    }
}
