/*
 * Runs two app classes under Robolectric. An activity taken through a full lifecycle setup should
 * reach the listener set on the ImmersiveManager singleton. A BasePlayer's error notification
 * should report whether a listener handled the error.
 */
package com.didi.sdk.immersive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.didi.sdk.keyreport.media.mediaplayer.core.BasePlayer;
import com.peltelin.driver.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImmersiveAndPlayerTest {

    @Test
    public void activitiesComingUpReachTheImmersiveListener() {
        List<Activity> seen = new ArrayList<>();
        ImmersiveManager.getInstance().setListener(seen::add);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The singleton keeps its listener between tests, so the listener is cleared here to keep
        // later activities out of this list.
        ImmersiveManager.getInstance().setListener(null);

        assertEquals(List.of(activity), seen);
    }

    static class TestPlayer extends BasePlayer {
        boolean error() {
            return notifyError(1, 2);
        }
    }

    @Test
    public void playerErrorIsHandledOnlyByItsListener() {
        TestPlayer player = new TestPlayer();
        // With no error listener set, notifyError(1, 2) reports the error as unhandled.
        assertFalse(player.error());

        // The listener returns true only for this player with codes 1 and 2, so a true result
        // shows the arguments were passed through unchanged.
        player.setOnErrorListener((p, what, extra) -> p == player && what == 1 && extra == 2);
        assertTrue(player.error());

        // reset() is expected to drop the listener, so the same error is unhandled again.
        player.reset();
        assertFalse(player.error());
    }
}
