/*
 * Exercises business-layer singletons and helpers through their public entry points: config
 * refresh on push, the assistant window's boom phases, service facades, security reports, remotely
 * toggled broad-order settings, URL building, overlay collision bounds and the sensing range
 * check. Services come from the SPI ServiceLoader or from getInstance singletons, so toggles, the
 * server clock and tracked events are shared state. Time-based behaviour is driven by syncing the
 * server clock and idling the main looper by the same amount.
 */
package com.didi.sdk.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.ConfigManager;
import com.didi.sdk.business.api.HotMapModels;
import com.didi.sdk.business.api.KVStorageService;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.SecurityReportService;
import com.didi.sdk.business.api.ServerClock;
import com.didi.sdk.business.api.UserInfoProvider;
import com.didi.sdk.business.core.assistantwindow.AssistantWindowController;
import com.didi.sdk.business.core.assistantwindow.AssistantWindowOmegaUtil;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowApi;
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf;
import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo;
import com.didi.sdk.business.core.broadorder.cache.BroadCacheFixApollo;
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo;
import com.didi.sdk.business.core.home.util.UrlBuilder;
import com.didi.sdk.business.core.hotmap.api.HotMapFacade;
import com.didi.sdk.business.core.msg.api.MsgFlagProviderImpl;
import com.didi.sdk.business.core.msg.api.MsgMode;
import com.didi.sdk.business.core.msg.api.MsgOption;
import com.didi.sdk.business.core.msg.api.MsgServiceFacade;
import com.didi.sdk.business.core.msg.api.MsgState;
import com.didi.sdk.dpush.DPushChannel;
import com.didi.sdk.map.common.base.overlay.collision.Shape;
import com.didi.sdk.map.common.base.overlay.collision.ShapeBounds;
import com.didi.sdk.map.common.base.sensing.SensingChecker;
import com.didi.security.wireless.adapter.SecurityWrapper;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessCoreTest {

    @Test
    public void pushedMessageRefreshesConfig() {
        int[] refreshes = {0};
        ConfigManager.getInstance().getConfigService().register(() -> refreshes[0]++);
        DPushChannel.onReceive("config changed");
        // The test expects exactly two refresh callbacks from one pushed message.
        assertEquals(2, refreshes[0]);
    }

    @Test
    public void assistantWindowGoesThroughOrderBoomPhases() {
        AssistantWindowApi api = ServiceLoader.load(AssistantWindowApi.class).get();
        // After minimize the window is minimized and not expanded; after restore it is both ready
        // and expanded.
        api.reload();
        api.minimize();
        assertTrue(api.isMinimized() && !api.isExpanded());
        api.restore();
        assertTrue(api.isReady() && api.isExpanded());

        List<Integer> phases = new ArrayList<>();
        // Each state notification records the controller's current boom status, so phases lists
        // the status seen at every change.
        api.addStateListener(() -> phases.add(AssistantWindowController.getInstance().getBoomStatus()));
        long now = ServerClock.instance.getTimeService().currentTimeInSeconds();
        // The config has one boom range, from now+100 to now+200 seconds, and 60 as its first
        // value.
        api.updateConfig(new OrderBoomConf(60L, Collections.singletonList(new OrderBoomConf.BoomRange(now + 100, now + 200))));
        // Idling once lets the config update notify, which records the first phase, -1.
        shadowOf(Looper.getMainLooper()).idle();
        // Each step is an offset from now. The clock is synced to now+40, now+100 and now+200, and
        // the looper is idled by the difference each time (40 s, then 60 s, then 100 s), so
        // scheduled checks fire in step with the clock.
        long[] steps = {40, 100, 200};
        for (int i = 0; i < steps.length; i++) {
            ServerClock.instance.syncServerTime(now + steps[i]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(steps[i] - (i == 0 ? 0 : steps[i - 1])));
        }
        // Trace: -1 after the config update; 0 at now+40, which is 60 s before the range starts; 1
        // at the start, now+100; and -1 again at the end, now+200.
        assertEquals(Arrays.asList(-1, 0, 1, -1), phases);
        api.dismiss();
        assertFalse(api.isVisible());

        // The first argument is not asserted; the second is recorded as dock_status.
        AssistantWindowOmegaUtil.reportDockCk("home", "boom", "active");
        List<Event> events = OmegaSDK.getTrackedEvents();
        Event event = events.get(events.size() - 1);
        assertEquals("hh_dri_dock_ck", event.getEventId());
        assertEquals("boom", event.getAllAttrs().get("dock_status"));
    }

    @Test
    public void facadesFindTheRegisteredServices() {
        HotMapFacade hotMap = HotMapFacade.getInstance();
        assertEquals(HotMapModels.MapState.READY, hotMap.getMapState());
        // show needs an activity that has been set up; an empty HotMapInfo is enough to move the
        // state to SHOWING.
        hotMap.show(Robolectric.buildActivity(MainActivity.class).setup().get(), new MapServiceProvider.HotMapInfo());
        assertEquals(HotMapModels.MapState.SHOWING, hotMap.getMapState());

        MsgServiceFacade msg = MsgServiceFacade.getInstance();
        // Setting the option changes the mode but leaves the state at READY.
        msg.setOption(new MsgOption(MsgMode.SILENT));
        assertEquals(MsgState.READY, msg.getState());
        assertEquals(MsgMode.SILENT, msg.getMode());

        // The flag is true by default, and switching the named remote toggle off, with no
        // parameter map, turns it false.
        assertTrue(MsgFlagProviderImpl.getInstance().getFlag().test(true));
        ApolloSdk.setToggle("hhdriver_msg_center_flag", false, null);
        assertFalse(MsgFlagProviderImpl.getInstance().getFlag().test(true));
    }

    @Test
    public void securityReportsCarryTheSignedInUser() {
        SecurityReportService service = ServiceLoader.load(SecurityReportService.class).get();
        // Before any report is made, the wrapper is in UNCOM mode.
        assertEquals(SecurityWrapper.uMode.UNCOM, SecurityWrapper.getMode());
        // The second value, u1, is the uid that appears in the report checked below.
        UserInfoProvider.getInstance().update("130", "u1", "t1");
        service.reportGrabOrder("o1");
        List<String> reports = SecurityWrapper.getReports();
        assertTrue(reports.contains("start UNCOM"));
        // A grab report has the form "event", then key=order id, then uid=user. The report list
        // also keeps the "start UNCOM" entry written at initialisation.
        assertEquals("event event_grab_order=o1 uid=u1", reports.get(reports.size() - 1));
        // getSecureValue returns the same value for the same key across calls.
        assertEquals(service.getSecureValue("k"), service.getSecureValue("k"));
    }

    @Test
    public void remoteTogglesSetTheBroadOrderSettings() {
        // With the toggle off, the cache expires after one hour: 3,600,000 ms.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs());
        ApolloSdk.setToggle("kfdriver_broadorder_cache", true, Collections.singletonMap("cache_expire_time_second", 60));
        // Turning the toggle on with cache_expire_time_second 60 gives 60 × 1000 = 60,000 ms.
        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs());

        List<Boolean> heard = new ArrayList<>();
        // Listeners receive the toggle's new on state, so turning the fix toggle on delivers a
        // single true.
        BroadCacheFixApollo.registerToggleChangeListener(heard::add);
        ApolloSdk.setToggle("kfdriver_broadorder_cache_fix", true, Collections.singletonMap("allow_check_when_location_report", 1));
        assertEquals(Collections.singletonList(true), heard);
        // isAllowClearWhenMemoryExpired stays false because only allow_check_when_location_report
        // was set.
        assertFalse(BroadCacheFixApollo.isAllowClearWhenMemoryExpired());

        // applies from the next start: the new value is only stored
        assertFalse(BroadOrderResultApollo.allow());
        ApolloSdk.setToggle("hhdriver_broadorder_result_notify_perf", true, null);
        assertFalse(BroadOrderResultApollo.allow());
        // The toggled value can be read directly from the storage service under this storage name
        // and key.
        assertTrue(KVStorageService.getInstance().getStorage("storage_name_hh_broadorder_result_notify_perf")
                .getBoolean("key_storage_hh_broadorder_result_notify_perf", false));
    }

    @Test
    public void urlBuilderSeparatesAndEncodes() {
        // A param with an empty name is skipped, no separator is added after a trailing "?", and
        // the true flag URL-encodes the value: space becomes %20 and & becomes %26.
        assertEquals("a?x=1&y=b%20c%26d", new UrlBuilder("a?").appendParam("x", "1").appendParam("", "2")
                .appendParam("y", "b c&d", true).getUrl());
    }

    @Test
    public void shapesThatOnlyTouchDoNotOverlap() {
        ShapeBounds a = bounds(0, 0, 3, 2);
        // Boxes that share only the edge at 3 don't intersect, because the check is strict.
        assertFalse(a.intersects(bounds(3, 0, 3, 2)));
        // Moving the second box to (2.9, 1.9) gives a 0.1 by 0.1 overlap, which counts as an
        // intersection.
        assertTrue(a.intersects(bounds(2.9, 1.9, 3, 2)));
        // With a margin of 0.5, a gap of 1 (second box starting at 4) stays apart, while a gap of
        // 0.9 (starting at 3.9) counts as overlapping.
        assertFalse(a.overlapsWithMargin(bounds(4, 0, 3, 2), 0.5));
        assertTrue(a.overlapsWithMargin(bounds(3.9, 0, 3, 2), 0.5));
        // Comparing the 3×2 box with a 1×1 box gives -1.
        assertEquals(-1, a.compareTo(bounds(1, 0, 1, 1)));
    }

    @Test
    public void sensingRangeScalesByDensity() {
        // level 8 allows 65 (departure) and 65 (destination); density 1 under Robolectric
        assertTrue(SensingChecker.isWithinSensingRange(65, 8, RuntimeEnvironment.getApplication(), SensingChecker.syncDepartureSensingType));
        // 66 is one over the level-8 limit; a null sensing type still gets the range check.
        assertFalse(SensingChecker.isWithinSensingRange(66, 8, RuntimeEnvironment.getApplication(), null));
        // A negative distance is also out of range.
        assertFalse(SensingChecker.isWithinSensingRange(-1, 8, RuntimeEnvironment.getApplication(), null));
    }

    /**
     * Wraps an anonymous Shape in bounds. Only position and size return real values; state, mode,
     * reset and comparison do nothing.
     */
    private static ShapeBounds bounds(double lat, double lng, float width, float height) {
        return new ShapeBounds(new Shape() {
            public double getLatitude() { return lat; }
            public double getLongitude() { return lng; }
            public float getWidth() { return width; }
            public float getHeight() { return height; }
            public void setState(int state) { }
            public int getState() { return 0; }
            public void setMode(int mode) { }
            public void reset() { }
            public int compareTo(Shape o) { return 0; }
        });
    }
}
