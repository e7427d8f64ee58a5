// Stands in for the cross-platform tracking SDK's TrackModel: who tracks (platform, SDK version)
// and what (module, its version, the resource).
package com.didi.crossplatform.track.model;

public class TrackModel {
    public String platform;
    public String sdkVersion;
    public String moduleName;
    public String moduleVersion;
    public String resource;
}
