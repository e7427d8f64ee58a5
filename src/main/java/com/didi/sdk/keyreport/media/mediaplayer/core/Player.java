/*
 * Declares a media player by its data source and its listeners, with one setter per kind of event.
 * The nested interfaces are the callback shapes, and each one is handed the player that raised the
 * event. Only onInfo and onError return a value.
 */
package com.didi.sdk.keyreport.media.mediaplayer.core;

import com.didi.sdk.keyreport.media.mediaplayer.core.data.DataSource;

/**
 * A media player: its source and the listeners for its events.
 */
public interface Player {

    void setOnCompletionListener(OnCompletionListener l);

    void setOnPreparedListener(OnPreparedListener l);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener l);

    void setOnSeekCompleteListener(OnSeekCompleteListener l);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);

    void setOnInfoListener(OnInfoListener l);

    void setOnErrorListener(OnErrorListener l);

    void setOnMediaInfoListener(OnMediaInfoListener h);

    void setDataSource(DataSource dataSource);

    /**
     * Because the player comes with the call, one listener can serve several players.
     */
    interface OnCompletionListener {
        void onCompletion(Player player);
    }

    interface OnPreparedListener {
        void onPrepared(Player player);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(Player player, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(Player player);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(Player player, int width, int height, int sarNum, int sarDen);
    }

    interface OnInfoListener {
        boolean onInfo(Player player, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(Player player, int what, int extra);
    }

    interface OnMediaInfoListener {
        /**
         * The event bundles a what code with a MediaInfo, rather than the pair of ints that onInfo
         * and onError get.
         */
        void onMediaInfo(Player player, MediaInfoEvent event);
    }
}
