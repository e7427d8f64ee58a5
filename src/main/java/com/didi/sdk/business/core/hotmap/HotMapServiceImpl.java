/*
 * Keeps the heat map's state in one field that moves from IDLE to READY on initialize and to
 * SHOWING on a successful show. show and showWithListener both end in showWithCallback, passing
 * the missing callbacks as null, so every path checks the same conditions and reports its outcome
 * the same way.
 */
package com.didi.sdk.business.core.hotmap;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.HotMapModels;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.core.hotmap.api.HotMapService;

/**
 * The registered HotMapService: keeps the heat map's state, and calls the
 * caller's listener and callbacks back when it is shown.
 */
public class HotMapServiceImpl implements HotMapService {

    private HotMapModels.MapState mapState = HotMapModels.MapState.IDLE;

    @Override
    public void initialize(Context context) {
        // Only IDLE moves forward here; calling initialize again while READY or SHOWING keeps the
        // current state.
        if (mapState == HotMapModels.MapState.IDLE) {
            mapState = HotMapModels.MapState.READY;
        }
    }

    @Override
    public HotMapModels.MapState getMapState() {
        return mapState;
    }

    @Override
    public void show(FragmentActivity fragment, MapServiceProvider.HotMapInfo hotMapInfo) {
        showWithCallback(fragment, hotMapInfo, null, null, null);
    }

    @Override
    public void showWithListener(FragmentActivity fragment, MapServiceProvider.HotMapInfo hotMapInfo, ActionListener actionListener, ResultCallback resultCallback) {
        showWithCallback(fragment, hotMapInfo, actionListener, resultCallback, null);
    }

    @Override
    public void showWithCallback(FragmentActivity fragment, MapServiceProvider.HotMapInfo hotMapInfo, ActionListener actionListener, ResultCallback resultCallback, DoneCallback doneCallback) {
        // A show before initialize, or with a null activity or info, fails. The state stays as it
        // was and onShow is skipped, but the caller still gets onFailure.
        boolean shown = mapState != HotMapModels.MapState.IDLE && fragment != null && hotMapInfo != null;
        if (shown) {
            mapState = HotMapModels.MapState.SHOWING;
            if (actionListener != null) {
                actionListener.onShow();
            }
        }
        if (resultCallback != null) {
            if (shown) {
                resultCallback.onSuccess();
            } else {
                resultCallback.onFailure();
            }
        }
        // Runs after onSuccess or onFailure, whatever the outcome.
        if (doneCallback != null) {
            doneCallback.onDone();
        }
    }
}
