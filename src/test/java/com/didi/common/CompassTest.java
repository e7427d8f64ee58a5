/*
 * Feeds synthetic orientation readings through Robolectric's sensor shadow into the CompassManager
 * singleton and records the headings it reports. The tests check smoothing, dropping of zero and
 * of large jumps, the landscape turn, and that registration with the sensor manager follows the
 * listener set; each test ends with stop() so the next one gets a fresh start.
 */
package com.didi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.didi.common.compass.CompassListener;
import com.didi.common.compass.CompassManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final List<Float> headings = new ArrayList<>();
    /**
     * Each event puts the reading in the first value, the heading, with pitch and roll 0.
     */
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    private final CompassListener listener = (heading, pitch, roll) -> headings.add(heading);

    private void send(float... readings) {
        for (float heading : readings) {
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(orientation, new float[] {heading, 0, 0}).build());
        }
    }

    @Test
    public void headingIsSmoothedAndZeroOrJumpsAreNotTold() {
        // The sensor must be added before the compass is obtained, so the compass finds an
        // orientation sensor to register for.
        shadowOf(sensors).addSensor(orientation);
        CompassManager compass = CompassManager.getInstance(app);
        compass.addListener(listener);
        // 0 is dropped, 100 is a jump from the start value 0, 120 averages to 110, 200 jumps again
        send(0, 100, 120, 200, 190);
        // Trace: 100 differs from 0 by 100 and 200 from 110 by 90, so both count as jumps and only
        // reset the value; 120 and 190 differ by 20 and 10 and are averaged with the previous
        // value to 110 and 195.
        assertEquals(List.of(110f, 195f), headings);
        compass.removeListener(listener);
        // Removing the only listener also unregisters the compass from the sensor manager.
        assertFalse(shadowOf(sensors).hasListener(compass));
        compass.stop();
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeTurnsHeadingAndCompassWorksAgainAfterStop() {
        shadowOf(sensors).addSensor(orientation);
        // Stopping first clears any instance left from another test, and the instance obtained
        // after stop registers again once a listener is added.
        CompassManager.getInstance(app).stop();
        CompassManager compass = CompassManager.getInstance(app);
        compass.addListener(listener);
        assertTrue(shadowOf(sensors).hasListener(compass));
        compass.onOrientationChanged(90);
        send(100, 100);
        // The first 100 is a jump from 0 and is not told; the second averages to 100, and with the
        // 90 degree orientation the reported heading is 100 - 90 = 10.
        assertEquals(List.of(10f), headings);
        compass.stop();
    }
}
