package com.didi.sdk.keyreport.media.mediaplayer.core;

/**
 * Where a media item comes from.
 */
public class SourceInfo {
    public String name;
    public String url;
}
