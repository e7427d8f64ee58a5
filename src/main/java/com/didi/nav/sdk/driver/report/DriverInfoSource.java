/*
 * Declares a source that writes into a DriverReport and answers a validity check.
 */
package com.didi.nav.sdk.driver.report;

public interface DriverInfoSource {

    void populate(DriverReport report);

    boolean isValid();
}
