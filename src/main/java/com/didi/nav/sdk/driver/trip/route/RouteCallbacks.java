/*
 * Groups two empty marker interfaces and a listener told of enabled-state changes.
 */
package com.didi.nav.sdk.driver.trip.route;

public interface RouteCallbacks {
    interface Tagged {}

    interface Display {}

    public interface Listener {
        void onEnabledChanged(boolean enabled);
    }
}
