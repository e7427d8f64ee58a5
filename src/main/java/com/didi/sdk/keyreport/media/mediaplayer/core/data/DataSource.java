package com.didi.sdk.keyreport.media.mediaplayer.core.data;

/**
 * What a player plays: a URL or a local path.
 */
public class DataSource {
    public final String uri;

    public DataSource(String uri) {
        this.uri = uri;
    }
}
