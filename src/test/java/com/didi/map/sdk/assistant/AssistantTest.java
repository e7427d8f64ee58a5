/*
 * Checks three parts of the voice assistant under Robolectric: the main-thread helper's run-now
 * versus posted behaviour, a wake-scene presenter that receives voice messages while it is in a
 * scene, and JSON parsing of a voice command. Each test builds its own objects. The first test
 * relies on the main looper being paused, so posted work runs only when the test idles it.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.map.sdk.assistant.action.GsonUtils;
import com.didi.map.sdk.assistant.business.BaseWakeScenePresenter;
import com.didi.map.sdk.assistant.business.VoiceCommand;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.VoiceMessage;
import com.didi.map.sdk.assistant.ui.VoicePresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @Test
    public void mainThreadRunsPostsAndDropsCancelled() throws Exception {
        List<String> ran = new ArrayList<>();
        // A call from a non-main thread is posted rather than run, so "worker" does not appear
        // until the looper is idled, even though the thread has already finished.
        Thread worker = new Thread(() -> MainThread.runOnMainThread(() -> ran.add("worker")));
        worker.start();
        worker.join();
        MainThread.runOnMainThread(() -> ran.add("inline"));
        // A negative delay is expected to be dropped: "negative" never shows up, even after idling
        // 200 ms.
        MainThread.postDelayed(() -> ran.add("negative"), -1);
        MainThread.postMessageDelayed(7, () -> ran.add("removed"), 100);
        // Removing by the id 7 cancels the message posted just above, so "removed" never runs.
        MainThread.removeMessages(7);
        MainThread.postDelayed(() -> ran.add("delayed"), 100);
        // Only the call made on the main thread ran synchronously; everything else is still
        // queued.
        assertEquals(List.of("inline"), ran);
        // Advancing 200 ms covers the 100 ms delay, and queued work runs in post order, so the
        // worker entry comes before the delayed one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("inline", "worker", "delayed"), ran);
    }

    @Test
    public void wakeScenePresenterGetsVoiceMessagesUntilExit() {
        List<VoiceMessage> heard = new ArrayList<>();
        BaseWakeScenePresenter scene = new BaseWakeScenePresenter() {
            @Override
            public void onActionResult(ActionResult action) {
            }

            @Override
            protected void onVoiceMessage(VoiceMessage message, int type) {
                heard.add(message);
            }
        };
        VoicePresenter presenter = new VoicePresenter();
        WakeScene wake = new WakeScene();
        // The first and fourth arguments are null; only the scene id, the wake scene and the
        // presenter are used by this test.
        scene.enterScene(null, "s1", wake, null, presenter);
        VoiceMessage msg = new VoiceMessage();
        presenter.deliver(msg, 1);
        assertEquals(List.of(msg), heard);
        assertSame(wake, scene.getActiveScene());
        scene.exit();
        assertNull(scene.getActiveScene());
    }

    @Test
    public void voiceCommandParsesFromJson() {
        VoiceCommand cmd = GsonUtils.fromJson("{\"type\":2,\"text\":\"go\",\"eventId\":\"e\",\"enabled\":true}",
                VoiceCommand.class);
        // toString lists type, text, path, eventId and voiceType in that order. path stays null
        // and voiceType stays 0 because the JSON omits them, and enabled is parsed but not
        // printed.
        assertEquals("(type:2, text:go, path:null, eventId:e, voiceType:0)", cmd.toString());
        assertTrue(cmd.isEnabled());
        // A null JSON string yields null rather than an exception.
        assertNull(GsonUtils.fromJson(null, VoiceCommand.class));
    }
}
