/*
 * Holds shared constants only, grouped into two nested classes: integer codes, and string keys
 * with separators; there are no methods or state, so callers read every value statically.
 */
package com.garvilix.prism.monitor;

public class MonitorConstants {

    public class Codes {
        /**
         * Each code's value equals its suffix, running 0 through 14, giving fifteen distinct
         * values.
         */
        public static final int CODE_0 = 0, CODE_1 = 1, CODE_2 = 2, CODE_3 = 3, CODE_4 = 4, CODE_5 = 5, CODE_6 = 6, CODE_7 = 7, CODE_8 = 8, CODE_9 = 9, CODE_10 = 10, CODE_11 = 11, CODE_12 = 12, CODE_13 = 13, CODE_14 = 14;
    }

    public class Keys {
        /**
         * Both separators wrap their symbol in underscores.
         */
        public static final String SEPARATOR_CARET = "_^_";
        public static final String SEPARATOR_AMP = "_&_";

        public static final String SCHEME_KEY = "scheme";

        public static final String KEY_WU = "wu";
        public static final String KEY_VQ = "vq";
        public static final String KEY_W = "w";
        public static final String KEY_VR = "vr";
        public static final String KEY_VF = "vf";
        public static final String KEY_VI = "vi";
        public static final String KEY_H5 = "h5";
        public static final String KEY_VL = "vl";
        public static final String KEY_AN = "an";
        public static final String KEY_VP = "vp";
    }
}
