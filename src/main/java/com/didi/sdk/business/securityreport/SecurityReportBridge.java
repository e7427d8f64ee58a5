/*
 * Implements SecurityReportService and is registered as its provider through the @ServiceProvider
 * annotation. Every interface method forwards its argument unchanged to the matching static method
 * of SecurityReportHelper, so callers depend only on the interface. The page and touch callbacks
 * are grouped in a separate Events object, which is built once in the constructor and handed out
 * by getEvents.
 */
package com.didi.sdk.business.securityreport;

import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityParamModel;
import com.didi.sdk.business.api.SecurityReportService;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = SecurityReportService.class)
public class SecurityReportBridge implements SecurityReportService {

    /**
     * Holds no state; each callback delegates directly, with reportPage going to
     * SecurityReportHelper.report.
     */
    static class BridgeEvents implements SecurityReportService.Events {

        @Override
        public void start() {
            SecurityReportHelper.start();
        }

        @Override
        public void reportPage(String pageName) {
            SecurityReportHelper.report(pageName);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            SecurityReportHelper.onTouchEvent(event);
        }

    }

    /**
     * Created once per bridge, so getEvents returns the same object on every call.
     */
    private final SecurityReportService.Events events;

    public SecurityReportBridge() {
        events = new BridgeEvents();
    }

    @Override
    public void init(SecurityParamModel securityParamModel) {
        // Only the application and the fast-mode flag are read from the model. A null model throws
        // here, before the helper's try block is reached.
        SecurityReportHelper.init(securityParamModel.getApplication(), securityParamModel.isFastMode());
    }

    @Override
    public void reportGrabOrderJoin(String driverid) {
        SecurityReportHelper.reportGrabOrderJoin(driverid);
    }

    @Override
    public void reportGrabOrder(String orderId) {
        SecurityReportHelper.reportGrabOrder(orderId);
    }

    @Override
    public void reportRefuseOrder(String orderId) {
        SecurityReportHelper.reportRefuseOrder(orderId);
    }

    @Override
    public void reportSpeedOrder(String orderId) {
        SecurityReportHelper.reportSpeedOrder(orderId);
    }

    @Override
    public void reportStartCharge(String orderId) {
        SecurityReportHelper.reportStartCharge(orderId);
    }

    @Override
    public void reportStopCharge(String orderId) {
        SecurityReportHelper.reportStopCharge(orderId);
    }

    @Override
    public String getSecureValue(String key) {
        return SecurityReportHelper.getSecureValue(key);
    }

    @Override
    public SecurityReportService.Events getEvents() {
        return events;
    }

}
