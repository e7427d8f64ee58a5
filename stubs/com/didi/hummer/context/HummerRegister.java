// Stands in for the JS engine's registration unit: registers its invokers into a context.
package com.didi.hummer.context;

public interface HummerRegister {

    void register(HummerContext context);

    String getName();
}
