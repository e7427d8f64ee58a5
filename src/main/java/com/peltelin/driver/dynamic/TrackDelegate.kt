package com.peltelin.driver.dynamic

import com.didi.sdk.business.api.TrackApi
import com.lorretro.libdynamic.track.DynamicTracker

/**
 * Sends tracking from the dynamic library to TrackApi, passing names and params through unchanged,
 * null included.
 */
class TrackDelegate : DynamicTracker.TrackerDelegate {
    override fun trackEvent(name: String, params: MutableMap<String, Any?>?) {
        TrackApi.getInstance().trackEvent(name, params)
    }

    override fun trackSampleEvent(eventId: String, params: Map<String, Any?>?, sampleRate: Float) {
        // The given sample rate is ignored; events are always reported at full rate.
        TrackApi.getInstance().trackSampleEvent(eventId, params, 1f)
    }
}
