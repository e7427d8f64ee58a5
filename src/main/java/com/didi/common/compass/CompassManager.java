/*
 * Turns orientation-sensor readings into a smoothed compass heading and passes it to registered
 * CompassListeners through a singleton created on first use. As an OrientationEventListener it
 * records the device rotation, and as a SensorEventListener it receives TYPE_ORIENTATION readings.
 * Both are switched on by the first addListener and off by the last removeListener or by stop().
 * Each reading is averaged with the previous value, shifted by 90, 180 or 270 degrees in
 * landscape, and sent to a copy of the listener list.
 */
package com.didi.common.compass;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.peltelin.driver.util.SystemServices;

import java.util.ArrayList;
import java.util.List;

public class CompassManager extends OrientationEventListener implements SensorEventListener {
    /**
     * Last device rotation in degrees, from 0 to 359, written by onOrientationChanged and read by
     * onSensorChanged to choose the landscape shift.
     */
    private int orientation;
    private List<CompassListener> listeners = new ArrayList<>();
    private static CompassManager instance;
    private Context context = null;

    private CompassManager(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.context = context;
    }

    /**
     * Keeps the application context, so the singleton never holds an Activity. After the first
     * call the argument is ignored until stop() clears the instance.
     */
    public static CompassManager getInstance(Context context) {
        if (instance == null) {
            instance = new CompassManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Drops every listener, unregisters both sources, then clears the context and the shared
     * instance, so the next getInstance builds a working one.
     */
    public void stop() {
        listeners.clear();
        try {
            disable();
            SensorManager sm = (SensorManager) SystemServices.getSystemService(context, Context.SENSOR_SERVICE);
            List<Sensor> list = sm.getSensorList(Sensor.TYPE_ORIENTATION);
            // Unregisters only when an orientation sensor exists, the same condition under which
            // addListener registered.
            if (!list.isEmpty()) {
                sm.unregisterListener(this);
            }
        } catch (Exception e) {}
        context = null;
        instance = null;
    }

    public void addListener(CompassListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // Registers only on the change from zero to one listener. The check above ignores
            // duplicates, so each cycle registers once.
            if (listeners.size() == 1) { // first listener
                try {
                    enable();
                    SensorManager sm = (SensorManager) SystemServices.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> list = sm.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!list.isEmpty()) {
                        // Uses the first orientation sensor at UI rate. With no such sensor only
                        // the rotation listener runs, and no heading is ever delivered.
                        sm.registerListener(this, list.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {}
            }
        }
    }

    public void removeListener(CompassListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            // Both sources are switched off only when the last listener leaves, undoing the
            // registration made for the first one.
            if (listeners.isEmpty()) { // all listeners gone
                try {
                    disable();
                    SensorManager sm = (SensorManager) SystemServices.getSystemService(context, Context.SENSOR_SERVICE);
                    List<Sensor> list = sm.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!list.isEmpty()) {
                        sm.unregisterListener(this);
                    }
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float heading = event.values[0];
            float pitch = event.values[1];
            float roll = event.values[2];

            // ignore zero heading readings
            if (heading == 0) {
                return;
            }

            // a jump of more than 30 degrees resets the smoothing
            if (Math.abs(smoothedAzimuth - heading) > 30) {
                smoothedAzimuth = heading;
                return;
            }
            // Averages with the previous value, so 100 then 110 gives 105. smoothedAzimuth starts
            // at 0, so an early reading of 20 is delivered as 10, while a reading of 200 only
            // seeds the value. Across north, 1 then 359 differs by 358 and also reseeds without
            // delivering.
            smoothedAzimuth = (smoothedAzimuth + heading) / 2;
            heading = smoothedAzimuth;

            // If the configuration can't be read, landscape stays false and the heading is
            // delivered unshifted.
            boolean landscape = false;
            try {
                landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            }catch (Exception e) {}
            int rotation = orientation;
            try {
                // In landscape the heading is shifted by the rotation quadrant. For example,
                // rotation 90 with heading 100 gives (100 + 270) % 360 = 10. Rotations up to 45,
                // and from 315 upward, leave it unchanged.
                if (landscape) {
                    if (rotation > 45 && rotation <= 135) {
                        heading = (heading + 270) % 360;
                    } else if (rotation > 135 && rotation <= 225) {
                        heading = (heading + 180) % 360;
                    } else if (rotation > 225 && rotation < 315) {
                        heading = (heading + 90) % 360;
                    }
                }
                // Iterates a copy, so a listener that adds or removes listeners in its callback
                // doesn't disturb this loop.
                List<CompassListener> copyListeners = new ArrayList<>();
                copyListeners.addAll(listeners);
                for (CompassListener listener : copyListeners) {
                    if (listener == null) {
                        continue;
                    }
                    listener.onHeadingChanged(heading, pitch, roll);
                }
            } catch (OutOfMemoryError e) {
            } catch (ArrayIndexOutOfBoundsException e) {

            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**************************** OrientationEventListener ************************************/
    @Override
    public void onOrientationChanged(int orientation) {
        // Negative values mean the angle is unknown, so the last known rotation is kept.
        if (orientation >= 0) {
            this.orientation = orientation;
        }
    }

    /**
     * Running average of the heading. It starts at 0 and carries over between readings for as long
     * as this instance lives.
     */
    private float smoothedAzimuth;
}
