/*
 * Mutable holder with public fields; every field starts null until assigned.
 */
package com.didi.sdk.keyreport.media.mediaplayer.core;

/**
 * Holds media information
 */
public class MediaInfo {
    public String title;
    public String mimeType;
    public SourceInfo source;
    public String url;
    public String path;
    public String extra;
}
