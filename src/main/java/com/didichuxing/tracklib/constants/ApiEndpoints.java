/*
 * Names the remote API methods the library calls, one string constant per call. They cover journey
 * start and end, distraction start, end and exemption, heartbeats with and without IMU data, risk,
 * collision and bump reports, rule and warning-data queries, and a server time call. Interface
 * fields are implicitly public, static and final.
 */
package com.didichuxing.tracklib.constants;

public interface ApiEndpoints {
    String API_GET_RULE_INFO = "pf.dss.getRuleInfo";

    String API_TIME = "kop.time";

    String API_REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";

    String API_DISTRACTION_EXEMPT = "pf.dss.distractionExempt";

    String API_HEARTBEAT = "pf.dss.heatbeat";

    String API_RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";

    String API_REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";

    String API_UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";

    String API_RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";

    String API_HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";

    String API_REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";

    String API_START_DISTRACTION = "pf.dss.startDistraction";

    String API_REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";

    String API_REPORT_COLLISION = "pf.dss.reportCollision";

    String API_END_DISTRACTION = "pf.dss.endDistraction";

    String API_REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";

    String API_END_JOURNEY = "pf.dss.endJourney";

    String API_START_JOURNEY = "pf.dss.startJourney";

    String API_GET_DRIVING_WARN_DATA = "dss.xuanwu.b.getDrivingWarnDataByLocation";
}
