/*
 * Drives the launch-upload deep link through MainActivity and checks the single HTTP upload that
 * follows. It also checks the launch event that is tracked with it. A MockWebServer stands in for
 * the upload endpoint. The test sets a job and flag through one link, records a custom cost, then
 * sends a second link and inspects the request body.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.didi.tools.performance.scheme.UploadConfig;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.DriverApplication;
import com.peltelin.driver.MainActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchUploadTest {

    /**
     * A new server per test instance. Each test shuts it down afterwards so the port is released.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a VIEW intent from the app's upload link plus the query and runs MainActivity through
     * setup, so the link is handled while the activity is created.
     */
    private static void launch(String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DriverApplication.LAUNCH_UPLOAD_LINK + query));
        Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void launchIsUploadedOnlyAfterTheLinkTurnsItOn() throws Exception {
        server.enqueue(new MockResponse());
        // Points the static upload URL at the mock server before any link is handled.
        UploadConfig.UPLOAD_URL = server.url("/launch").toString();

        // flag=0 is expected not to start an upload. The cost recorded next must still appear in
        // the later upload.
        launch("?job_id=7&flag=0");
        LaunchReporter.recordCost("map_init", 12);
        launch("?job_id=8&flag=1");

        // Blocks for at most five seconds waiting for the upload to arrive.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        String body = request.getBody().readUtf8();
        // The body carries the job id from the second link (8, not 7), the custom cost map
        // {"map_init":12} and the app version string.
        assertTrue(body, body.contains("\"job_id\":\"8\""));
        assertTrue(body, body.contains("\"customs\":{\"map_init\":12}"));
        assertTrue(body, body.contains("\"version\":\"1.0(1)\""));
        // One request in total shows the flag=0 launch posted nothing.
        assertEquals(1, server.getRequestCount());
        // The reduce keeps the last matching launch event, because earlier activity launches may
        // also have been tracked.
        Event event = OmegaSDK.getTrackedEvents().stream()
                .filter(e -> LaunchConstants.LAUNCH_TAG.equals(e.getEventId())).reduce((a, b) -> b).get();
        assertEquals(LaunchConstants.getLaunchModeName(LaunchConstants.MODE_PULL),
                event.getAllAttrs().get(LaunchConstants.KEY_LAUNCH_MODE_NAME));
    }
}
