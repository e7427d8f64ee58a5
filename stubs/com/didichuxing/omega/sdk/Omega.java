/*
 * Stand-in for the Omega tracking SDK's event API (outside code): events go to the same record
 * as OmegaSDK's.
 */
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

public final class Omega {

    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId, "");
    }

    public static void trackEvent(Event event) {
        OmegaSDK.trackEvent(event);
    }
}
