/*
 * Declares reports by order id for grab, refuse, speed order, and charge start and stop, plus a
 * grab-join report by driver id. It also has a secure-value lookup by key and an Events object for
 * page and touch reports; init takes a SecurityParamModel.
 */
package com.didi.sdk.business.api;

import android.view.MotionEvent;

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;

/**
 * Security reporting of driver actions, found through the service registry.
 */
@ServiceProviderInterface
public interface SecurityReportService {

    void init(SecurityParamModel securityParamModel);

    void reportGrabOrderJoin(String driverid);

    void reportGrabOrder(String orderId);

    void reportRefuseOrder(String orderId);

    void reportSpeedOrder(String orderId);

    void reportStartCharge(String orderId);

    void reportStopCharge(String orderId);

    String getSecureValue(String key);

    Events getEvents();

    interface Events {

        void start();

        void reportPage(String pageName);

        void onTouchEvent(MotionEvent event);
    }
}
