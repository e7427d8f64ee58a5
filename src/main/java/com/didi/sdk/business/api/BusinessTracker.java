package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Tracking door of the business modules, handing events on to Omega.
 */
public final class BusinessTracker {

    private static final BusinessTracker INSTANCE = new BusinessTracker();

    private BusinessTracker() {
    }

    public static BusinessTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
