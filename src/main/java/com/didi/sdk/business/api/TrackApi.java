package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Tracking door of the business modules, handing events on to Omega.
 */
public final class TrackApi {

    private static final TrackApi INSTANCE = new TrackApi();

    private TrackApi() {
    }

    public static TrackApi getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        OmegaSDK.trackEvent(eventId, params);
    }

    /**
     * Tracks the event for the given share of calls (1 = every call).
     */
    public void trackSampleEvent(String eventId, Map<String, ?> params, float sampleRate) {
        if (sampleRate >= 1f || Math.random() < sampleRate) {
            OmegaSDK.trackEvent(eventId, params);
        }
    }
}
