/*
 * Static facade that passes each report, cost record and launch report unchanged to LaunchTracker,
 * so callers depend only on this class.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchTracker;

import java.util.Map;

public class LaunchReporter {

    public static void report(Map<String, Object> map) {
        LaunchTracker.report(map);
    }

    public static void recordCost(String name, long cost) {
        LaunchTracker.recordCost(name, cost);
    }

    public static void reportLaunch(Map<String, Object> map) {
        LaunchTracker.reportLaunch(map);
    }
}
