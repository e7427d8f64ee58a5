/*
 * Declares a single accessor returning a DriverStatus from the proto package.
 */
package com.didi.nav.sdk.driver.report;

import com.didi.map.sdk.proto.driver.DriverStatus;

public interface StatusProvider {
    DriverStatus getDriverStatus();
}
