/*
 * Measures and empties the app's cache directory for the page, walking the tree recursively with
 * sizeOf and deleteContents.
 */
package com.didi.hummerx.comp;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.Invoker;

import java.io.File;

/**
 * Cache 模块: getDiskCacheSize() answers the bytes in the app's cache dir, cleanDiskCache()
 * empties it.
 */
public class CacheInvoker implements Invoker {

    @Override
    public String getName() {
        return "Cache";
    }

    @Override
    public Object onInvoke(HummerContext context, long objectID, String methodName, Object... params) {
        File cacheDir = context.getContext().getCacheDir();
        switch (methodName) {
            case "getDiskCacheSize":
                return sizeOf(cacheDir);
            case "cleanDiskCache":
                deleteContents(cacheDir);
                break;
        }
        return null;
    }

    static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles yields null for a plain file, which contributes its length; directories add
        // only their children, e.g. files of 100 and 200 bytes plus a nested 50 give 350.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children are emptied first because File.delete fails on a non-empty directory; the
            // cache dir itself is kept.
            child.delete();
        }
    }
}
