/*
 * Registers the built-in bridge modules into the given Hummer context.
 */
package com.didi.hummerx;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.jsbridge.BuiltinModules;

public class HummerStarter {

    public static void start(HummerContext hummerContext) {
        BuiltinModules.register(hummerContext);
    }

}
