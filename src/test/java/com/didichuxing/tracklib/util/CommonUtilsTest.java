/*
 * Tests CommonUtils helpers against Robolectric system services and clocks. The areas covered are
 * screen, keyguard and audio state, expiry of timed records, the one-day check against device and
 * server time, sensor arithmetic, flag checks, hex decoding and zip packing. Robolectric shadows
 * set the service state before each read.
 */
package com.didichuxing.tracklib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import com.didi.sdk.business.api.ServerClock;
import com.didichuxing.tracklib.model.ModelWithFlags;
import com.didichuxing.tracklib.model.TimedRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void deviceAndAudioStateComeFromTheSystemServices() {
        Context context = RuntimeEnvironment.getApplication();
        // The power-manager shadow is set to non-interactive, so isScreenOn must return false.
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setSpeakerphoneOn(true);

        assertFalse(CommonUtils.isScreenOn(context));
        // A null context is also expected to return false.
        assertFalse(CommonUtils.isScreenOn(null));
        assertFalse(CommonUtils.isKeyguardLocked(context));
        assertTrue(CommonUtils.isSpeakerphoneOn(context));
        // No headset has been set on the shadow, so wired headset is off.
        assertFalse(CommonUtils.isWiredHeadsetOn(context));
    }

    @Test
    public void expiryUsesTheDeviceClockAndOneDayTheServerClock() {
        long now = System.currentTimeMillis();
        // Ages are 5000 ms, 0 ms and 9000 ms. With a 1000 ms limit the first record is removed,
        // and the live second record stops the scan. The 9000 ms record is left behind, so the
        // size is 2.
        ArrayDeque<TimedRecord> queue = new ArrayDeque<>();
        queue.add(new TimedRecord(now - 5000));
        queue.add(new TimedRecord(now));
        queue.add(new TimedRecord(now - 9000));
        CommonUtils.removeExpired(queue, 1000);
        assertEquals("stops at the first live record", 2, queue.size());

        // 23 hours ago is under a day by the device clock.
        long start = now - 23 * 3600 * 1000L;
        assertFalse(CommonUtils.isOneDayPassed(start));
        // Server time is in seconds. Syncing it to now + 2 h makes 25 h pass by the server clock,
        // so the server clock decides.
        ServerClock.getInstance().syncServerTime(now / 1000 + 2 * 3600);
        try {
            assertTrue(CommonUtils.isOneDayPassed(start));
        } finally {
            // Restoring the server time in finally keeps the shift from leaking into other tests,
            // even when the assertion fails.
            ServerClock.getInstance().syncServerTime(System.currentTimeMillis() / 1000);
        }
        // A start time of 0 is expected to count as not passed.
        assertFalse(CommonUtils.isOneDayPassed(0));
    }

    @Test
    public void sensorMathFlagsAndBytes() throws Exception {
        // The adjacent gaps are |1-4| = 3 and |4-2| = 2, so the maximum is 3. A single value has
        // no pairs and gives 0.
        assertEquals(3, CommonUtils.maxAdjacentDiff(new double[]{1, 4, 2}), 0);
        assertEquals(0, CommonUtils.maxAdjacentDiff(new double[]{7}), 0);
        assertTrue(CommonUtils.isValidFlag(new ModelWithFlags(33)));
        assertFalse(CommonUtils.isValidFlag(new ModelWithFlags(31)));
        // Each hex pair becomes one byte. "ff" becomes the signed byte -1.
        assertArrayEquals(new byte[]{0x0a, (byte) 0xff}, CommonUtils.hexToBytes("0aff"));

        // compressZip packs the bytes as a single entry under the given name, which the reader
        // below unpacks.
        byte[] zip = CommonUtils.compressZip("track".getBytes(), "log.txt");
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            assertEquals("log.txt", in.getNextEntry().getName());
            assertEquals("track", new String(in.readAllBytes()));
        }
    }
}
