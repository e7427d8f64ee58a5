/*
 * Maps level numbers 1 to 10 to fixed integer sizes and exposes 30 and 120 as the size bounds.
 */
package com.didi.sdk.map.mappoiselect.config;

public class ZoomLevelTable {
    private static final int  SIZE_30       = 30;
    private static final int  SIZE_120      = 120;
    private static final int  SIZE_100      = 100;
    private static final int  SIZE_95A      = 95;
    private static final int  SIZE_95B      = 95;
    private static final int  SIZE_90       = 90;
    private static final int  SIZE_85       = 85;
    private static final int  SIZE_75       = 75;
    private static final int  SIZE_74       = 74;
    private static final int  SIZE_73       = 73;
    private static final int  SIZE_70       = 70;
    private static final int  SIZE_65       = 65;


    public static final int  LEVEL_1      = 1;
    public static final int  LEVEL_2      = 2;
    public static final int  LEVEL_3      = 3;
    public static final int  LEVEL_4      = 4;
    public static final int  LEVEL_5      = 5;
    public static final int  LEVEL_6      = 6;
    public static final int  LEVEL_7      = 7;
    public static final int  LEVEL_8      = 8;
    public static final int  LEVEL_9      = 9;
    public static final int  LEVEL_10     = 10;

    /**
     * 120 is above every size getSizeForLevel returns, whose largest is 100 at level 3.
     */
    public static int getMaxSize() {
        return SIZE_120;
    }

    /**
     * 30 is below every size a known level maps to, which is at least 65.
     */
    public static int getMinSize() {
        return SIZE_30;
    }

    /**
     * Sizes do not rise with level: level 3 gives 100, levels 4 and 5 both give 95, level 8 drops
     * to 65 and level 9 gives 73. Any level outside 1 to 10 skips every case and returns 0, which
     * is below getMinSize().
     */
    public static int getSizeForLevel(int level) {
        int size = 0;
        switch (level) {
            case LEVEL_1:
                size = SIZE_85;
                break;
            case LEVEL_2:
                size = SIZE_90;
                break;
            case LEVEL_3:
                size = SIZE_100;
                break;
            case LEVEL_4:
                size = SIZE_95A;
                break;
            case LEVEL_5:
                size = SIZE_95B;
                break;
            case LEVEL_6:
                size = SIZE_75;
                break;
            case LEVEL_7:
                size = SIZE_70;
                break;
            case LEVEL_8:
                size = SIZE_65;
                break;
            case LEVEL_9:
                size = SIZE_73;
                break;
            case LEVEL_10:
                size = SIZE_74;
                break;
        }
        return size;
    }
}
