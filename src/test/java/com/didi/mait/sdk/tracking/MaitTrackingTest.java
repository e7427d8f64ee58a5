/*
 * Covers the tracking side of the mait SDK: init events fanned out to EventBus listeners and the
 * tracking SDK, the stat report posted over HTTP, the engine metric recorded for a config update,
 * and the config URL layout. Each test reads its target's recorded output right after the call.
 */
package com.didi.mait.sdk.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.crossplatform.track.EngineTracker;
import com.didi.crossplatform.track.model.EngineItem;
import com.didi.mait.sdk.config.ConfigUrls;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MaitTrackingTest {

    @Test
    public void lifecycleEventGoesToListenerThenOmega() {
        AtomicReference<Map<String, Object>> heard = new AtomicReference<>();
        // The listener is registered for app1, the same app id that trackInit uses, so it hears
        // that event's parameters.
        EventBus.register("app1", (event, params) -> heard.set(params));
        OmegaTracker.trackInit("app1", "2.0", true);
        List<Event> events = OmegaSDK.getTrackedEvents();
        // The init event is the most recently tracked one, with the version stored as app_version.
        Event last = events.get(events.size() - 1);
        assertEquals("tech_mait_sdk_init", last.getEventId());
        assertEquals("2.0", last.getAllAttrs().get("app_version"));
        assertEquals("2.0", heard.get().get("app_version"));
    }

    @Test
    public void statReportIsPostedToTheStatEndpoint() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            // The static endpoint is pointed at the mock server so the report lands there.
            StatEvents.statEndpoint = server.url("/golden/stat").toString();
            StatEvents.reportInit("app1", "3.1", 0, 0);
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            String body = request.getBody().readUtf8();
            assertEquals("POST", request.getMethod());
            // The body carries the event id under the "e" key plus the version; passing body as
            // the message shows it on failure.
            assertTrue(body, body.contains("\"e\":\"tech_mait_sdk_init\"") && body.contains("3.1"));
        }
    }

    @Test
    public void engineMetricAndConfigUrl() {
        // A failed update with code -1 is recorded as an UPDATE_CONFIG item whose error code is
        // the string "-1", tagged with the Hummer engine.
        TrackReporter.reportUpdateConfig("app1", "3.1", false, -1, 42L);
        EngineItem item = EngineTracker.RECORDED.get(EngineTracker.RECORDED.size() - 1);
        assertEquals("UPDATE_CONFIG", item.name);
        assertEquals("-1", item.errorCode);
        assertEquals("Hummer", item.trackInfo.engine);
        // The app id and the config type fill the file name after the mait_ prefix and the
        // platform.
        assertEquals("https://cdn.example/mait/config/mait_123_android_lite.json",
                ConfigUrls.buildConfigUrl("123", "lite", 0, 0));
    }
}
