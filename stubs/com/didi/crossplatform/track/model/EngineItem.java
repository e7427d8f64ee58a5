// Stands in for the cross-platform engine-tracking SDK's EngineItem: one engine metric and its common indicators.
package com.didi.crossplatform.track.model;

public class EngineItem {
    public String type;
    public String name;
    public String errorCode;
    public boolean isSucceed;
    public long timeCost;
    /** Set by the tracker that records the item. */
    public TrackInfo trackInfo;

    public enum CommonIndicator {
        UPDATE_CONFIG, DOWNLOAD_BUNDLE, UNZIP_BUNDLE
    }
}
