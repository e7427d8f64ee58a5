// Stands in for the JS engine's native-module contract: a module answers the calls its script
// class makes under its name (objectID 0 for static members).
package com.didi.hummer.context;

public interface Invoker {

    String getName();

    Object onInvoke(HummerContext context, long objectID, String methodName, Object... params);
}
