/*
 * Exercises the business modules of a page context in the default namespace by calling them as
 * script would, through page.invoke(module, instance id, method, args...). Network modules talk to
 * a local mock server, file modules to the activity's cache and files directories, and UI modules
 * to the activity and Robolectric's dialog shadows. Callbacks either feed a one-slot queue or
 * append their arguments to events, so each test asserts on what came back and in what order.
 */
package com.didi.hummerx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.didi.hummer.context.BaseInvoker;
import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.JSCallback;
import com.didi.hummerx.core.NamespaceRegistry;
import com.didi.unipay.sdk.UniPaySdk;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class BusinessModulesTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own set-up activity, page
     * context and empty event list.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final HummerContext page = NamespaceRegistry.createContext(activity, "_HUMMER_SDK_NAMESPACE_DEFAULT_");
    private final List<Object> events = new ArrayList<>();
    /**
     * Each callback call is stored as one list of its arguments, which is why the expectations
     * nest lists.
     */
    private final JSCallback record = args -> events.add(Arrays.asList(args));

    @Test
    public void httpModulesAnswerFromServer() throws Exception {
        // The three responses are served in order to the post, download and upload calls.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("posted"));
            server.enqueue(new MockResponse().setBody("file body"));
            server.enqueue(new MockResponse().setBody("uploaded"));
            // With capacity one, each result must be polled before the next call answers, or add
            // would throw on the full queue.
            BlockingQueue<String> got = new ArrayBlockingQueue<>(1);
            JSCallback callback = args -> got.add(args[0] + " " + args[1]);
            String url = server.url("/api").toString();
            File file = new File(activity.getCacheDir(), "d.txt");

            page.invoke("HttpClient", 0, "post", url, Map.of("k", "v"), callback);
            assertEquals("200 posted", got.poll(5, TimeUnit.SECONDS));
            // The map argument is sent as a JSON body.
            assertEquals("{\"k\":\"v\"}", server.takeRequest().getBody().readUtf8());
            page.invoke("HttpClient", 0, "download", url, file.getPath(), callback);
            // On download the callback's second argument is the local path instead of the body,
            // and the body lands in the file.
            assertEquals("200 " + file.getPath(), got.poll(5, TimeUnit.SECONDS));
            assertEquals("file body", new String(Files.readAllBytes(file.toPath())));
            // Discards the download request so the next takeRequest returns the upload.
            server.takeRequest();
            page.invoke("KopHttpClient", 0, "upload", url, file.getPath(), callback);
            assertEquals("200 uploaded", got.poll(5, TimeUnit.SECONDS));
            String sent = server.takeRequest().getBody().readUtf8();
            // The upload is a multipart body carrying the file name and its contents.
            assertTrue(sent.contains("filename=\"d.txt\"") && sent.contains("file body"));
        }
    }

    @Test
    public void cacheAndCleanerWorkOnAppFiles() throws Exception {
        Files.write(new File(activity.getCacheDir(), "c").toPath(), new byte[5]);
        File kept = new File(activity.getFilesDir(), "f");
        Files.write(kept.toPath(), new byte[1]);
        // Only the 5-byte file in the cache directory counts toward the size; cleaning the cache
        // leaves the files directory alone, while cleaning all app data removes it.
        assertEquals(5L, page.invoke("Cache", 0, "getDiskCacheSize"));
        page.invoke("Cache", 0, "cleanDiskCache");
        assertEquals(0L, page.invoke("Cache", 0, "getDiskCacheSize"));
        assertTrue(kept.exists());
        page.invoke("Cleaner", 0, "cleanAllAppData");
        assertFalse(kept.exists());
    }

    @Test
    public void phoneDialsAndImagePickerAnswersUpToMaxSize() {
        // Each module instance is addressed by its own id; the call opens the dialer with
        // ACTION_DIAL rather than placing the call.
        page.invoke("Phone", 1, "call", "10086");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        page.invoke("ImagePicker", 2, "setMaxSize", 2);
        // The picker result arrives through the activity result, which is delivered below.
        page.invoke("ImagePicker", 2, "pickImage", record);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Three URIs come back against a max size of 2, so only the first two reach the callback,
        // as one list argument.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://a"));
        clip.addItem(new ClipData.Item(Uri.parse("content://b")));
        clip.addItem(new ClipData.Item(Uri.parse("content://c")));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
        assertEquals(List.of(List.of(List.of("content://a", "content://b"))), events);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void viewModulesShowAndReportEvents() {
        // The wheel is backed by a NumberPicker, fetched below through its invoker by instance id.
        page.invoke("WheelView", 3, "setData", List.of("a", "b", "c"));
        page.invoke("WheelView", 3, "setSelectedPosition", 2);
        page.invoke("WheelView", 3, "setOnItemSelectedListener", record);
        NumberPicker picker = ((BaseInvoker<NumberPicker>) page.getInvokers().get("WheelView")).getInstance(3);
        assertEquals(2, picker.getValue());
        // Firing a change from 2 to 1 records [1] as the first event.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 2, 1);

        page.invoke("Banner", 4, "setData", List.of("content://a", "content://b"));
        page.invoke("Banner", 4, "onPageChange", record);
        // Moving the banner to page 1 records the second [1].
        page.invoke("Banner", 4, "setCurrentItem", 1);

        page.invoke("PhotoViewer", 5, "setSrc", "file:///none.png");
        page.invoke("PhotoViewer", 5, "setClickEvent", record);
        page.invoke("PhotoViewer", 5, "show");
        Dialog viewer = ShadowDialog.getLatestDialog();
        // Clicking the image view in the viewer records a call with no arguments, the third event.
        viewer.findViewById(android.R.id.icon).performClick();
        page.invoke("PhotoViewer", 5, "hide");
        assertFalse(viewer.isShowing());
        assertEquals(List.of(List.of(1), List.of(1), List.of()), events);

        page.invoke("BottomSheetDialog", 6, "setContentView", new TextView(activity));
        // The content height and bottom gravity end up on the dialog window's attributes.
        page.invoke("BottomSheetDialog", 6, "setContentHeight", 300);
        page.invoke("BottomSheetDialog", 6, "show");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(300, sheet.getWindow().getAttributes().height);
        assertEquals(Gravity.BOTTOM, sheet.getWindow().getAttributes().gravity);
        page.invoke("BottomSheetDialog", 6, "dismiss");
        assertFalse(sheet.isShowing());
    }

    @Test
    public void trackingTogglesAndLogReachTheAppDoors() {
        // The event attributes and the error label land on the last two tracked events, in call
        // order.
        page.invoke("Omega", 0, "trackEvent", "page_show", Map.of("page", "home"));
        page.invoke("Omega", 0, "trackError", "page_error", "timeout", null);
        List<Event> tracked = OmegaSDK.getTrackedEvents();
        assertEquals("home", tracked.get(tracked.size() - 2).getAllAttrs().get("page"));
        assertEquals("timeout", tracked.get(tracked.size() - 1).getLabel());

        ApolloSdk.setToggle("page_toggle", true, Map.of("limit", 3));
        assertEquals(true, page.invoke("Apollo", 0, "isApolloAllowed", "page_toggle"));
        // A present parameter wins over the default of 1; an unknown toggle reads as not allowed.
        assertEquals(3, page.invoke("Apollo", 0, "readApolloParam", "page_toggle", "limit", 1));
        assertEquals(false, page.invoke("Apollo", 0, "isApolloAllowed", "unknown_toggle"));

        // The log module writes to the platform log under the BusinessLogger tag.
        page.invoke("Logger", 0, "log", "hello page");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BusinessLogger");
        assertEquals("hello page", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void uniPayAnswersUnpaid() {
        // The pay module answers the callback with the unpaid code and message; closing it leaves
        // the "pay" entry not open.
        page.invoke("UniPay", 7, "openUniPay", Map.of("orderId", "1"), record);
        assertEquals(List.of(List.of(UniPaySdk.CODE_UNPAID, "unpaid")), events);
        page.invoke("UniPay", 7, "closePay");
        assertFalse(UniPaySdk.isOpen("pay"));
    }
}
