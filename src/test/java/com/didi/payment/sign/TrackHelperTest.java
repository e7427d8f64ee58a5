/*
 * Checks that tracking events for the signing flow carry the logged-in driver's uid and the stored
 * city id, and that error tracking emits an event only for recognised codes. Login state and city
 * are set in shared stores at the start. The tracked-event list is global, so assertions read its
 * last entry, and the test logs out at the end.
 */
package com.didi.payment.sign;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.didi.payment.sign.track.TrackHelper;
import com.didi.payment.sign.track.TrackingConstants;
import com.didi.sdk.foundation.passport.sdk.driver.DriverLoginHelper;
import com.didi.sdk.foundation.passport.store.DriverInfoPrefs;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackHelperTest {

    @Test
    public void signEventsCarryTheDriverAndCityAndErrorsOnlyForKnownChannels() {
        Context context = RuntimeEnvironment.getApplication();
        DriverLoginHelper.setUid(42);
        DriverLoginHelper.saveToken("token");
        DriverInfoPrefs.getInstance(context).putString(DriverInfoPrefs.CITY_ID, "17");

        Map<String, Object> params = new HashMap<>();
        // trackWithParams writes the uid into the caller's own map, so the same map shows
        // passengerId afterwards.
        TrackHelper.trackWithParams(context, "pay_sign_sw", params);
        assertEquals("42", params.get(TrackingConstants.ParamKeys.passengerId));
        assertEquals("pay_sign_sw", last().getEventId());
        // The city id is read from the driver prefs; it is not passed in params.
        assertEquals("17", last().getAllAttrs().get(TrackingConstants.ParamKeys.cityId));

        int before = OmegaSDK.getTrackedEvents().size();
        TrackHelper.trackError(999, "x");
        // An unrecognised code such as 999 adds no event, which the test checks by comparing list
        // sizes.
        assertEquals(before, OmegaSDK.getTrackedEvents().size());
        // Codes 194 and 134 each select a different bind-error event name, and the message is
        // stored under errMsg.
        TrackHelper.trackError(194, "declined");
        assertEquals(TrackingConstants.EventNames.passwordFreeWechatBindError, last().getEventId());
        assertEquals("declined", last().getAllAttrs().get("errMsg"));
        TrackHelper.trackError(134, "declined");
        assertEquals(TrackingConstants.EventNames.passwordFreeAlipayBindError, last().getEventId());
        DriverLoginHelper.exitLogin();
    }

    /**
     * Returns the most recent tracked event and throws if nothing has been tracked.
     */
    private static Event last() {
        List<Event> events = OmegaSDK.getTrackedEvents();
        return events.get(events.size() - 1);
    }
}
