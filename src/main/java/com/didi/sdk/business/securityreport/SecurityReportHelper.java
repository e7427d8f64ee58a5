/*
 * Wraps the SecurityWrapper SDK in static methods and keeps no state of its own. init sets the SDK
 * mode and installs a callback that supplies the current user's phone, uid and ticket from
 * UserInfoProvider. The other methods pass event names, page names, touch events and key lookups
 * straight through to SecurityWrapper.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.UserInfoProvider;
import com.didi.security.wireless.adapter.SecurityCallback;
import com.didi.security.wireless.adapter.SecurityWrapper;

public class SecurityReportHelper {

    private static final String LOG_TAG = "SecurityReportHelper -> ";

    /**
     * Each report method sends exactly one of these names as the event. The payload is an order
     * id, except for the join event, which carries a driver id.
     */
    private static final String EVENT_GRAB_ORDER_JOIN = "event_grab_order_join";
    private static final String EVENT_GRAB_ORDER = "event_grab_order";
    private static final String EVENT_REFUSE_ORDER = "event_refuse_order";
    private static final String EVENT_SPEED_ORDER = "event_speed_order";
    private static final String EVENT_START_CHARGE = "event_start_charge";
    private static final String EVENT_STOP_CHARGE = "event_stop_charge";

    /**
     * A true isFastMode selects uMode.COM and false selects UNCOM. Any exception from init or
     * setCallback is logged and swallowed, so the caller continues. If SecurityWrapper.init
     * throws, setCallback is skipped.
     */
    public static void init(Application application, boolean isFastMode) {
        try {
            SecurityWrapper.init(application, isFastMode ? SecurityWrapper.uMode.COM : SecurityWrapper.uMode.UNCOM);
            SecurityWrapper.setCallback(application, new SecurityCallback() {
                // The SDK version passed to onInit is ignored.
                @Override
                public void onInit(int secureSdkVersion) {

                }

                @Override
                public String getPhone() {
                    return UserInfoProvider.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    return UserInfoProvider.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return UserInfoProvider.getInstance().getTicket();
                }
            });
        } catch (Exception e) {
            BusinessLogger.getInstance().error(LOG_TAG, "Initialize security SDK error", e);
        }
    }

    /**
     * Unlike init, the report methods have no try/catch, so exceptions from SecurityWrapper reach
     * the caller.
     */
    public static void reportGrabOrderJoin(String driverId) {
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER_JOIN, driverId);
    }

    public static void reportGrabOrder(String orderId) {
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER, orderId);
    }

    public static void reportRefuseOrder(String orderId) {
        SecurityWrapper.reportEvent(EVENT_REFUSE_ORDER, orderId);
    }

    public static void reportSpeedOrder(String orderId) {
        SecurityWrapper.reportEvent(EVENT_SPEED_ORDER, orderId);
    }

    public static void reportStartCharge(String orderId) {
        SecurityWrapper.reportEvent(EVENT_START_CHARGE, orderId);
    }

    public static void reportStopCharge(String orderId) {
        SecurityWrapper.reportEvent(EVENT_STOP_CHARGE, orderId);
    }

    public static void start() {
        SecurityWrapper.start();
    }

    /**
     * Forwards the page name to SecurityWrapper.reportPage.
     */
    public static void report(String page) {
        SecurityWrapper.reportPage(page);
    }

    public static void onTouchEvent(MotionEvent e) {
        SecurityWrapper.onTouchEvent(e);
    }

    public static String getSecureValue(String key) {
        return SecurityWrapper.getSecureValue(key);
    }

}
