// Stand-in for the navigation engine's StorageUtils (com.didi.hawaii.utils): the storage root is
// the app's files dir.
package com.didi.hawaii.utils;

import app.context.ApplicationContextHolder;

public class StorageUtils {

    public static String getRootPath() {
        return ApplicationContextHolder.getApplicationContext().getFilesDir().getAbsolutePath();
    }
}
