/*
 * Maps zoom-level numbers to integer thresholds that SensingChecker compares against scaled
 * distances for the sync departure sensing circle, and exposes fixed upper and lower speed bounds.
 */
package com.didi.sdk.map.common.base.sensing;

public class SensingParams {
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_8 = 8;
    public static final int LEVEL_9 = 9;
    public static final int LEVEL_10 = 10;
    public static final int LEVEL_15 = 15;
    public static final int LEVEL_16 = 16;

    //---------------------------    对应的临界值
    private static final int SPEED_30 = 30;
    private static final int SPEED_60 = 60;
    private static final int SPEED_65 = 65;
    private static final int SPEED_68 = 68;
    private static final int SPEED_70 = 70;
    private static final int SPEED_73 = 73;
    private static final int SPEED_74 = 74;
    private static final int SPEED_75 = 75;
    private static final int SPEED_85 = 85;
    private static final int SPEED_120 = 120;
    private static final int SPEED_90 = 90;
    private static final int SPEED_100 = 100;
    private static final int SPEED_95_A = 95; // 4/5 级
    private static final int SPEED_95_B = 95;

    /**
     * 获取对应的speed控制
     */
    public static int getSpeedForLevel(int level) {
        // The -1 is always overwritten, because the default branch sets 0; callers get 0, never
        // -1, for levels 11 to 14, below 1 or above 16.
        int ret = -1;
        // Thresholds do not rise with level: level 3 peaks at 100, levels 4 and 5 give 95, level 8
        // drops to 65 and level 15 gives 60, so no order can be inferred from the level number.
        switch (level) {
            case LEVEL_1:
                ret = SPEED_85;
                break;
            case LEVEL_2:
                ret = SPEED_90;
                break;
            case LEVEL_3:
                ret = SPEED_100;
                break;
            case LEVEL_4:
                ret = SPEED_95_A;
                break;
            case LEVEL_5:
                ret = SPEED_95_A;
                break;
            case LEVEL_6:
                ret = SPEED_75;
                break;
            case LEVEL_7:
                ret = SPEED_70;
                break;
            case LEVEL_8:
                ret = SPEED_65;
                break;
            case LEVEL_9:
                ret = SPEED_73;
                break;
            case LEVEL_10:
                ret = SPEED_74;
                break;
            case LEVEL_15:
                ret = SPEED_60;
                break;
            case LEVEL_16:
                ret = SPEED_68;
                break;
            default:
                ret = 0;
                break;
        }
        return ret;
    }

    /**
     * getSpeedForLevel does not apply these bounds; every level-mapped value lies between 60 and
     * 100, inside the 30 to 120 range.
     */
    public static int getMaxSpeed() {
        return SPEED_120;
    }

    public static int getMinSpeed() {
        return SPEED_30;
    }
}
