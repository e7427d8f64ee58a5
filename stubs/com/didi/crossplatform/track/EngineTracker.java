// Stands in for the cross-platform engine-tracking SDK's EngineTracker: records each tracked item,
// tagged with the tracker's TrackInfo, in memory instead of uploading it.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EngineTracker {

    /** Every item tracked in this process, oldest first. */
    public static final List<EngineItem> RECORDED = new CopyOnWriteArrayList<>();

    private final TrackInfo trackInfo;

    public EngineTracker(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }

    public void track(EngineItem.CommonIndicator indicator, boolean isSucceed, String errorCode, long timeCost) {
        EngineItem item = new EngineItem();
        item.type = "common";
        item.name = indicator.name();
        item.isSucceed = isSucceed;
        item.errorCode = errorCode;
        item.timeCost = timeCost;
        track(item);
    }

    public void track(EngineItem item) {
        item.trackInfo = trackInfo;
        RECORDED.add(item);
    }
}
