package com.didi.nav.sdk.driver.report;

/**
 * Report that each DriverInfoSource populates.
 */
public class DriverReport {
}
