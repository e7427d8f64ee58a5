/*
 * Checks how NamespaceRegistry builds page contexts: which invokers and scripts the default
 * namespace gets and in what order, and how an init callback, library and namespace env are tied
 * to a custom namespace. It also covers the device info and HTTP helpers; device figures come from
 * the w400dp-h800dp-xxhdpi qualifier, HTTP calls go to a local mock server, and results from
 * worker threads reach the test through blocking queues.
 */
package com.didi.hummerx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.didi.hummer.context.HummerContext;
import com.didi.hummer.jsbridge.BuiltinModules;
import com.didi.hummer.jsbridge.ComponentRegistrar;
import com.didi.hummer.utils.DeviceInfo;
import com.didi.hummer.utils.HttpUtils;
import com.didi.hummerx.core.NamespaceRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pageContextGetsModulesAndComponentsInScriptOrder() {
        HummerContext context = NamespaceRegistry.createContext(app, "_HUMMER_SDK_NAMESPACE_DEFAULT_");
        // Keys are compared as an ordered list, so the invoker map must keep registration order:
        // the 14 modules exercised in BusinessModulesTest first, then 18 components.
        assertEquals(Arrays.asList("ImagePicker", "Phone", "Cache", "UniPay", "KopHttpClient", "WheelView", "Logger",
                "PhotoViewer", "Banner", "BottomSheetDialog", "Omega", "Apollo", "Cleaner", "HttpClient",
                "Image", "Loading", "TextArea", "Input", "Switch", "ViewPager", "Toast", "CanvasView", "CanvasPath",
                "Dialog", "Button", "List", "View", "LottieView", "Anchor", "Text", "Scroller", "HorizontalScroller"),
                List.copyOf(context.getInvokers().keySet()));
        assertEquals(Arrays.asList("hummerx.js", "hummer_component.js"), List.copyOf(context.getScripts().keySet()));
        // assertSame requires the very objects held by BuiltinModules and ComponentRegistrar, not
        // equal copies.
        assertSame(BuiltinModules.jsScript, context.getScripts().get("hummerx.js"));
        assertSame(ComponentRegistrar.componentScript, context.getScripts().get("hummer_component.js"));
        // The default namespace leaves out the namespace entry that a custom one sets.
        assertFalse(context.getEnv().containsKey("namespace"));
    }

    @Test
    public void initCallbackRegisteredUnderNamespaceGetsItsContexts() {
        // A one-element array lets the lambda store the context it is given.
        HummerContext[] got = new HummerContext[1];
        HummerInit.init(app, "driver_page", context -> got[0] = context, "driver_lib");
        HummerContext context = NamespaceRegistry.createContext(app, "driver_page");
        // The callback runs during createContext with the same context that is returned.
        assertSame(context, got[0]);
        assertEquals("driver_lib", NamespaceRegistry.getLibrary("driver_page"));
        assertEquals("driver_page", context.getEnv().get("namespace"));
        // A custom namespace gets none of the default invokers.
        assertEquals(0, context.getInvokers().size());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-xxhdpi")
    public void deviceInfoReportsDisplayInDp() {
        // refresh reloads the display figures before get reads them; an empty namespace adds no
        // namespace key.
        DeviceInfo.refresh(app);
        Map<String, Object> info = DeviceInfo.get(app, "");
        assertEquals("Android", info.get("platform"));
        // Figures are in dp: a 400dp wide screen reports 400, with the whole width available.
        assertEquals(400, info.get("deviceWidth"));
        assertEquals(400, info.get("availableWidth"));
        assertEquals(24, info.get("statusBarHeight"));
        // Available height is device height minus the 24 dp status bar, with no bottom safe area.
        assertEquals((int) info.get("deviceHeight") - 24, info.get("availableHeight"));
        // xxhdpi means 3.0 pixels per dp.
        assertEquals(3.0f, info.get("scale"));
        assertEquals(0, info.get("safeAreaBottom"));
        assertFalse(info.containsKey("namespace"));
    }

    @Test
    public void httpGetReachesServer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("pong"));
            BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
            // The call returns at once; the callback runs on a worker thread and is awaited for up
            // to 5 seconds.
            HttpUtils.<String>get(server.url("/ping").toString(), (code, data, error) -> result.add(code + " " + data));
            assertEquals("200 pong", result.poll(5, TimeUnit.SECONDS));
            assertEquals("GET", server.takeRequest().getMethod());
        }
    }

    @Test
    public void slowOrNonJsonBodyReachesCallbackAsFailure() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("late").setBodyDelay(600, TimeUnit.MILLISECONDS));
            server.enqueue(new MockResponse().setBody("not json"));
            BlockingQueue<String> result = new ArrayBlockingQueue<>(2);
            // A 200 ms timeout against a 600 ms body delay makes the first call fail, reported as
            // code -1 with null data.
            HttpUtils.<String>get(server.url("/slow").toString(), 200, (code, data, error) -> result.add(code + " " + data));
            assertEquals("-1 null", result.poll(5, TimeUnit.SECONDS));
            // The second body is not JSON, so parsing it into a Map fails and the callback gets
            // the same -1 and null.
            HttpUtils.<Map<String, Object>>get(server.url("/typed").toString(),
                    (code, data, error) -> result.add(code + " " + data), Map.class);
            assertEquals("-1 null", result.poll(5, TimeUnit.SECONDS));
        }
    }
}
