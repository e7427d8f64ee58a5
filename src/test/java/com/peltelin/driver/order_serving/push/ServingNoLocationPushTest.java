/*
 * Sends pushes through DmcPush and checks that the serving no-location handler, registered at
 * start-up, tracks exactly one event.
 */
package com.peltelin.driver.order_serving.push;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.push.DmcPush;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServingNoLocationPushTest {

    /**
     * The event id the handler tracks.
     */
    private static final String EVENT = "hh_tech_serving_no_location_push_resp_ck";

    @Test
    public void pushRegisteredAtStartIsTrackedOnceWithData() {
        // Push type 991005 with data is expected to be tracked.
        DmcPush.onPush(991005, "{\"oid\":\"o1\",\"orderStatus\":4}");
        // A "null" payload of the same type should add no event.
        DmcPush.onPush(991005, "null");
        // Type 991006 is not handled by this handler.
        DmcPush.onPush(991006, "{\"oid\":\"o2\"}");
        List<Event> events = OmegaSDK.getTrackedEvents();
        // Keeps only this handler's events, ignoring anything else tracked during start-up.
        events.removeIf(e -> !EVENT.equals(e.getEventId()));
        assertEquals(1, events.size());
        assertEquals("o1", events.get(0).getAllAttrs().get("oid"));
        // orderStatus from the payload is tracked under order_status as the integer 4.
        assertEquals(4, events.get(0).getAllAttrs().get("order_status"));
    }
}
