/*
 * Holds one static application Context; the getter returns null until setApplicationContext has
 * run.
 */
package app.context;

import android.content.Context;

public final class ApplicationContextHolder {

    private static Context applicationContext;

    public static void setApplicationContext(Context ctx) {
        // Stores the app-wide context rather than the caller's own context.
        applicationContext = ctx.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
