package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.Invoker;
import com.didichuxing.apollo.sdk.ApolloSdk;

/**
 * Apollo 开关: isApolloAllowed(name) answers whether the toggle is on,
 * readApolloParam(name, key, defaultValue) a parameter of its experiment.
 */
public class ApolloInvoker implements Invoker {

    @Override
    public String getName() {
        return "Apollo";
    }

    @Override
    public Object onInvoke(HummerContext context, long objectID, String methodName, Object... params) {
        switch (methodName) {
            case "isApolloAllowed":
                return ApolloSdk.getToggle((String) params[0]).allow();
            case "readApolloParam":
                return ApolloSdk.getToggle((String) params[0]).getExperiment().getParam((String) params[1], params[2]);
        }
        return null;
    }
}
