package com.didi.sdk.keyreport.media.mediaplayer.core;

/**
 * A player's report about the media it plays.
 */
public class MediaInfoEvent {
    public final int what;
    public final MediaInfo info;

    public MediaInfoEvent(int what, MediaInfo info) {
        this.what = what;
        this.info = info;
    }
}
