/*
 * Declares callbacks for changed info sources and status providers, start and stop notices, and a
 * tracking query.
 */
package com.didi.nav.sdk.driver.report;

public interface DriverStatusListener {
    void onInfoChanged(DriverInfoSource infoProvider);

    void onStatusChanged(StatusProvider statusProvider);

    boolean isTracking();

    void onStart();

    void onStop();
}
