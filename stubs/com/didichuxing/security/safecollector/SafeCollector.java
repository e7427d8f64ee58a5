// Stand-in for the security SDK's collector (com.didichuxing.security.safecollector.SafeCollector):
// the package name of the running app.
package com.didichuxing.security.safecollector;

import android.content.Context;

public class SafeCollector {

    public static String getCurrentPackage(Context context) {
        return context.getPackageName();
    }
}
