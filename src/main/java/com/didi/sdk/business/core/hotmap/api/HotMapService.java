/*
 * Contract for the hot map feature; the @Service annotation makes it discoverable through the
 * service loader. Callers initialize it with a Context, read its map state, and show the map for
 * an activity. The show variants can also take listeners for show, hide, click and cancel events,
 * a success or failure result, and a completion signal.
 */
package com.didi.sdk.business.core.hotmap.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.HotMapModels;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didichuxing.foundation.service.annotation.Service;

@Service
public interface HotMapService {

    /**
     * 初始化
     */
    void initialize(Context context);

    /**
     * 获取状态
     */
    HotMapModels.MapState getMapState();

    /**
     * 显示热力图
     */
    void show(FragmentActivity fragment, MapServiceProvider.HotMapInfo hotMapInfo);

    /**
     * 显示热力图
     */
    void showWithListener(FragmentActivity fragment, MapServiceProvider.HotMapInfo hotMapInfo, ActionListener actionListener, ResultCallback resultCallback);

    /**
     * 显示热力图
     */
    void showWithCallback(FragmentActivity fragment, MapServiceProvider.HotMapInfo hotMapInfo, ActionListener actionListener, ResultCallback resultCallback, DoneCallback doneCallback);

    interface ActionListener {
        void onShow();

        void onHide();

        void onClick();

        void onCancel();
    }

    interface ResultCallback {
        void onSuccess();

        void onFailure();
    }

    interface DoneCallback {
        void onDone();
    }
}
