/*
 * A process-wide singleton that passes every hot map call to a HotMapService implementation
 * obtained from ServiceLoader. The implementation is looked up once, when getInstance first
 * touches the holder class, and is kept for the life of the process. If that lookup returns null,
 * every void method does nothing and getMapState returns null, so callers must handle a null
 * state.
 */
package com.didi.sdk.business.core.hotmap.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.HotMapModels;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didichuxing.foundation.service.ServiceLoader;

public final class HotMapFacade implements HotMapService {

    /**
     * Holder idiom: the JVM creates INSTANCE only when this class is first used, and does so
     * exactly once, with no explicit locking.
     */
    private static final class InstanceHolder {
        static final HotMapFacade INSTANCE = new HotMapFacade();
    }

    public static final HotMapFacade getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private final HotMapService delegate;

    private HotMapFacade() {
        // Resolved only here, and the field is final, so an implementation registered after this
        // point is never picked up by this instance.
        this.delegate = ServiceLoader.load(HotMapService.class).get();
    }

    @Override
    public final void initialize(Context context) {
        if (delegate != null) {
            delegate.initialize(context);
        }
    }

    @Override
    public final HotMapModels.MapState getMapState() {
        return delegate != null ? delegate.getMapState() : null;
    }

    @Override
    public final void show(FragmentActivity activity, MapServiceProvider.HotMapInfo hotMapInfo) {
        if (delegate != null) {
            delegate.show(activity, hotMapInfo);
        }
    }

    @Override
    public final void showWithListener(FragmentActivity activity, MapServiceProvider.HotMapInfo hotMapInfo, ActionListener listener, ResultCallback callback) {
        if (delegate != null) {
            delegate.showWithListener(activity, hotMapInfo, listener, callback);
        }
    }

    @Override
    public final void showWithCallback(FragmentActivity activity, MapServiceProvider.HotMapInfo hotMapInfo, ActionListener listener, ResultCallback callback, DoneCallback doneCallback) {
        if (delegate != null) {
            delegate.showWithCallback(activity, hotMapInfo, listener, callback, doneCallback);
        }
    }
}
