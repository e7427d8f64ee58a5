/*
 * Checks that tracking helpers report to the Omega SDK, reading the events back through
 * OmegaSDK.getTrackedEvents. That list accumulates across tests in the process, so each test
 * counts it before acting and then compares by difference or through last(). It also checks
 * MapLog's sink output and the layout of RequestIdGenerator's ids.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.MainActivity;
import com.sdk.address.util.AddressTracker;
import com.sdk.poibase.model.PoiTag;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiTrackingTest {

    /**
     * Returns the newest tracked event; throws if nothing has been tracked.
     */
    private static Event last() {
        List<Event> events = OmegaSDK.getTrackedEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void addressTrackerSendsOneEventPerCall() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.callerId = "driver";
        param.entrancePageId = "home";
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = "T3";
        poi.base_info.poi_tag = new ArrayList<>(List.of(new PoiTag()));
        poi.base_info.poi_tag.get(0).name = "station";
        int before = OmegaSDK.getTrackedEvents().size();
        // The call with a null param adds no event, while the call with a param and a null query
        // adds one, recording query as "".
        AddressTracker.trackIndvPickupFromSuggestList(null, 1, 0, 5L, "t", poi);
        AddressTracker.trackIndvPickupFromSuggestList(param, 1, 0, 5L, null, poi);
        assertEquals(before + 1, OmegaSDK.getTrackedEvents().size());
        Map<String, Object> attrs = last().getAllAttrs();
        assertEquals("didisix_indvpickup_fromsuglst_ck", last().getEventId());
        assertEquals("driver", attrs.get("caller_id"));
        assertEquals("T3", attrs.get("display_name"));
        assertEquals("station", attrs.get("tag_name"));
        assertEquals("", attrs.get("query"));
        assertFalse(attrs.containsKey("is_dropoff_confirm"));
    }

    @Test
    public void perfTrackerKeepsFirstValuesAndSendsOnce() {
        PerfTracker tracker = PerfTracker.getInstance();
        // Reset comes before launching the activity, so the event carries that launch's create
        // time as a Long.
        tracker.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        tracker.recordMapVendor(1);
        // Only the first vendor value, 1, is kept. The annotation update sends the event, and a
        // map create time that was never recorded reads as -1.
        tracker.recordMapVendor(2);
        tracker.recordAnnotationUpdate(116.3, 39.9, 42L);
        Event event = last();
        assertEquals("map_element_show_time", event.getEventId());
        assertEquals(1, event.getAllAttrs().get(PerfTracker.MAP_VENDOR));
        assertEquals(-1, event.getAllAttrs().get(PerfTracker.MAP_CREATE_TIME));
        assertEquals(42L, event.getAllAttrs().get(PerfTracker.ANNOTATION_UPDATE_TIME));
        assertTrue(event.getAllAttrs().get(PerfTracker.MAINACTIVITY_CREATE_TIME) instanceof Long);
        assertTrue(event.getAllAttrs().containsKey("net_type"));
        int count = OmegaSDK.getTrackedEvents().size();
        // A second send adds nothing because the event goes out only once.
        tracker.sendEvent();
        assertEquals(count, OmegaSDK.getTrackedEvents().size());
    }

    @Test
    public void mapLoadTimingsReachTrackingOncePerEvent() {
        MapLoadTracker tracker = MapLoadTracker.getInstance();
        tracker.reset();
        int before = OmegaSDK.getTrackedEvents().size();
        // Repeating EVENT_INIT yields one event, and EVENT_START_FILL a second, for two in all,
        // each with a non-negative duration.
        tracker.reportEvent(MapLoadTracker.EVENT_INIT);
        tracker.reportEvent(MapLoadTracker.EVENT_INIT);
        tracker.reportEvent(MapLoadTracker.EVENT_START_FILL);
        List<Event> events = OmegaSDK.getTrackedEvents();
        assertEquals(before + 2, events.size());
        assertEquals(MapLoadTracker.KEY_MAP_INIT, events.get(before).getEventId());
        assertEquals(MapLoadTracker.KEY_START_FILL, last().getEventId());
        assertTrue((Long) last().getAllAttrs().get("duration") >= 0);
    }

    @Test
    public void mapLoadEventBeforeInitIsDroppedUntilReset() {
        MapLoadTracker tracker = MapLoadTracker.getInstance();
        tracker.reset();
        int before = OmegaSDK.getTrackedEvents().size();
        // A first-tile event reported before any init is dropped.
        tracker.reportEvent(MapLoadTracker.EVENT_FIRST_TILE);
        assertEquals(before, OmegaSDK.getTrackedEvents().size());
    }

    @Test
    public void mapLogWritesTimedLineToSinkOnMainThread() {
        List<CharSequence> lines = new ArrayList<>();
        // The enabled flag and the sink are static and are restored at the end of the test.
        DebugConfig.enabled = true;
        MapLog.setSink(lines::add);
        // Only the call with the third argument true goes to the sink, and nothing reaches it
        // until the main looper runs the posted write.
        MapLog.info("Poi", "picked", true);
        MapLog.info("Poi", "not to sink");
        assertTrue(lines.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, lines.size());
        // Expected line: date, time, the tag in brackets, the message, then a newline.
        assertTrue(lines.get(0).toString().matches("\\d{4}-\\d\\d-\\d\\d [\\d:.]+ \\[Poi] picked\n"));
        DebugConfig.enabled = false;
        MapLog.setSink(null);
    }

    @Test
    public void requestIdHoldsAddressSecondsPidAndCounter() throws Exception {
        InetAddress local = InetAddress.getByAddress(new byte[]{10, 0, 0, 1});
        String first = RequestIdGenerator.generate(local);
        String second = RequestIdGenerator.generate(null);
        assertEquals(32, first.length());
        assertTrue(first.startsWith("0a000001"));
        long seconds = Long.parseLong(first.substring(8, 16), 16);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 5);
        assertEquals(String.format("%08x", Process.myPid()), first.substring(16, 24));
        int counter = (int) Long.parseLong(first.substring(24), 16);
        // The second id, made without an address, carries the next counter value.
        assertEquals(String.format("%08x", counter + 1), second.substring(24));
    }
}
