/*
 * Abstract player base that keeps one listener slot per playback event. Subclasses report events
 * through the protected notify methods, and each forwards to its listener only when one is set.
 * The final setters overwrite the slot, so a second registration silently drops the first. reset
 * empties every slot, and setDataSource must be overridden before it can be used.
 */
package com.didi.sdk.keyreport.media.mediaplayer.core;

import com.didi.sdk.keyreport.media.mediaplayer.core.data.DataSource;

public abstract class BasePlayer implements Player {

    /**
     * Each slot is null until set. It holds at most one listener, and every notify method checks
     * it for null before calling it.
     */
    private Player.OnCompletionListener completionListener;
    private Player.OnPreparedListener preparedListener;
    private OnBufferingUpdateListener bufferingListener;
    private OnSeekCompleteListener seekListener;
    private OnVideoSizeChangedListener videoSizeListener;
    private Player.OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private OnMediaInfoListener mediaInfoListener;


    /* ***********************************************************************
     *      Listeners
     */

    @Override
    public final void setOnCompletionListener(OnCompletionListener l) {
        completionListener = l;
    }

    @Override
    public final void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    @Override
    public final void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        bufferingListener = l;
    }

    @Override
    public final void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        seekListener = l;
    }

    @Override
    public final void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        videoSizeListener = l;
    }

    @Override
    public final void setOnInfoListener(OnInfoListener l) {
        infoListener = l;
    }

    @Override
    public final void setOnErrorListener(OnErrorListener l) {
        errorListener = l;
    }

    @Override
    public final void setOnMediaInfoListener(OnMediaInfoListener h) {
        mediaInfoListener = h;
    }

    /**
     * Clears only the listener slots. An override that does not call super.reset() leaves the old
     * listeners registered and still receiving events.
     */
    public void reset() {
        completionListener = null;
        bufferingListener = null;
        preparedListener = null;
        seekListener = null;
        videoSizeListener = null;
        infoListener = null;
        errorListener = null;
        mediaInfoListener = null;
    }

    protected final void notifyCompletion() {
        if (completionListener != null) {
            completionListener.onCompletion(this);
        }
    }

    protected final void notifyPrepared() {
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    }

    protected final void notifyBufferingUpdate(int percent) {
        if (bufferingListener != null) {
            bufferingListener.onBufferingUpdate(this, percent);
        }
    }

    protected final void notifySeekComplete() {
        if (seekListener != null) {
            seekListener.onSeekComplete(this);
        }
    }

    /**
     * Passes the four values through unchanged, without checking them.
     */
    protected final void notifyVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
        if (videoSizeListener != null) {
            videoSizeListener.onVideoSizeChanged(this, width, height, sarNum, sarDen);
        }
    }

    /**
     * Returns false without calling anything when no listener is set. Otherwise it returns
     * whatever onInfo returns, so the result tells the caller whether the event was handled.
     */
    protected final boolean notifyInfo(int what, int extra) {
        return infoListener != null
                && infoListener.onInfo(this, what, extra);
    }

    /**
     * Works like notifyInfo: false when no listener is set, otherwise the listener's own answer on
     * whether it handled the error.
     */
    protected final boolean notifyError(int what, int extra) {
        return errorListener != null
                && errorListener.onError(this, what, extra);
    }

    protected final void notifyMediaInfo(MediaInfoEvent mediaInfo) {
        if (mediaInfoListener != null) {
            mediaInfoListener.onMediaInfo(this, mediaInfo);
        }
    }


    /**
     * The default rejects every DataSource with UnsupportedOperationException, so a player must
     * override this to accept one.
     */
    @Override
    public void setDataSource(DataSource dataSource) {
        throw new UnsupportedOperationException();
    }
}
