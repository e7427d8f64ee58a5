/*
 * Decides whether a distance falls inside a sensing circle for a zoom level, by dividing the
 * distance by the map scale from MapScaleUtil and comparing the result, inclusively, with a
 * per-level threshold.
 */
package com.didi.sdk.map.common.base.sensing;

import android.content.Context;

import com.didi.sdk.map.mappoiselect.config.ZoomLevelTable;
import com.didi.sdk.util.MapScaleUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通用感应圈检查类
 */
public class SensingChecker {
    //同步上车点感应圈
    public static final String syncDepartureSensingType = "sync_departure_sensing_type";

    //目的地感应圈
    public static final String destinationSensingType = "destination_sensing_type";


    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingType {
    }

    public static boolean isWithinSensingRange(double distance, int preLevel, Context context,
                                               @SensingType String sensingType) {
        if (context == null) return false;
        if (distance < 0) return false;
        // Only the sync departure type uses SensingParams speeds; destination, null and any other
        // type use ZoomLevelTable sizes. For an unmapped level SensingParams returns 0, so with a
        // positive scale only a zero distance passes.
        if (syncDepartureSensingType.equals(sensingType)) {
            if (distance / MapScaleUtil.getMapScale(context) <= SensingParams.getSpeedForLevel(preLevel)) {
                return true;
            } else {
                return false;
            }
        } else if (destinationSensingType.equals(sensingType)) {
            if (distance / MapScaleUtil.getMapScale(context) <= ZoomLevelTable.getSizeForLevel(preLevel)) {
                return true;
            } else {
                return false;
            }
        } else {
            if (distance / MapScaleUtil.getMapScale(context) <= ZoomLevelTable.getSizeForLevel(preLevel)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
