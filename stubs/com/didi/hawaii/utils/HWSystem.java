// Stand-in for the navigation engine's HWSystem (com.didi.hawaii.utils): wall-clock time.
package com.didi.hawaii.utils;

public class HWSystem {

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
