// Stands in for the cross-platform engine-tracking SDK's TrackInfo: who tracks (engine, app id, native version).
package com.didi.crossplatform.track.model;

public class TrackInfo {
    public String engine;
    public String appId;
    public String nativeVersion;
}
