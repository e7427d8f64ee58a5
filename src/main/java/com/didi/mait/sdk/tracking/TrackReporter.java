/*
 * Forwards SDK indicators to the imported EngineTracker. Every method builds a new TrackInfo
 * tagged with a fixed engine name, the app id and the native version, wraps it in a fresh
 * EngineTracker and records one item. The first three methods use predefined indicators, while
 * reportEvent records an item the caller describes. Error codes become strings by concatenation,
 * so 0 is sent as "0".
 */
package com.didi.mait.sdk.tracking;

import com.didi.crossplatform.track.EngineTracker;
import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackInfo;

public class TrackReporter {

    private static TrackInfo newTrackItem(String appId, String nativeVersion) {
        TrackInfo trackInfo = new TrackInfo();
        trackInfo.engine = "Hummer";
        trackInfo.appId = appId;
        trackInfo.nativeVersion = nativeVersion;
        return trackInfo;
    }

    public static void reportUpdateConfig(String appId, String nativeVersion, boolean success,
                                          int errorCode, long timeCost) {
        // A new tracker is created for each call; nothing is cached between reports.
        new EngineTracker(newTrackItem(appId, nativeVersion))
                .track(EngineItem.CommonIndicator.UPDATE_CONFIG, success, errorCode + "", timeCost);
    }

    public static void reportDownloadBundle(String appId, String nativeVersion, boolean success,
                                            int errorCode, long timeCost) {
        new EngineTracker(newTrackItem(appId, nativeVersion))
                .track(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, success, errorCode + "", timeCost);
    }

    public static void reportUnzipBundle(String appId, String nativeVersion, boolean success,
                                         int errorCode, long timeCost) {
        new EngineTracker(newTrackItem(appId, nativeVersion))
                .track(EngineItem.CommonIndicator.UNZIP_BUNDLE, success, errorCode + "", timeCost);
    }

    public static void reportEvent(String appId, String nativeVersion, String type, String name,
                                   boolean isSucceed, int errorCode, long timeCost) {
        // type and name are taken as given, which lets callers report indicators beyond the three
        // predefined ones.
        EngineItem item = new EngineItem();
        item.type = type;
        item.name = name;
        item.isSucceed = isSucceed;
        item.timeCost = timeCost;
        item.errorCode = errorCode + "";
        new EngineTracker(newTrackItem(appId, nativeVersion)).track(item);
    }

}
