/*
 * Covers NaviUtils helpers: file logging gated by the static logEnabled flag, great-circle
 * distance and bearing, micro-degree conversion, dip to pixel scaling and a missing bitmap asset.
 * The hdpi qualifier fixes the display density for the pixel check.
 */
package com.didi.hawiinav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.didi.hawiinav.outer.util.NaviUtils;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NaviUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void writeLogAppendsTimedLinesUnderTheFilesDir() throws Exception {
        // logEnabled is still off here, so this message must not reach the file.
        NaviUtils.writeLog(null, "off");
        NaviUtils.logEnabled = true;
        NaviUtils.writeLog(null, "first");
        NaviUtils.writeLog("", "");
        NaviUtils.writeLog(null, "second");
        // Two messages give four lines, with each text on the second line of its pair, so each
        // logged message takes two lines and the empty write adds none.
        List<String> lines = Files.readAllLines(new File(app.getFilesDir(), "didi/nv/log/nv.log").toPath());
        assertEquals(4, lines.size());
        assertEquals("first", lines.get(1));
        assertEquals("second", lines.get(3));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void geometryAndAssets() {
        // One degree of latitude: 6,371,000 m × π / 180 ≈ 111195 m, checked within 1 m.
        assertEquals(111195, NaviUtils.haversineDistance(0, 0, 1, 0), 1);
        // Paris to London
        assertEquals(343556, NaviUtils.haversineDistance(48.8566, 2.3522, 51.5074, -0.1278), 1);
        float[] results = new float[2];
        // The second result slot holds a bearing; one degree along the equator is due east, 90
        // degrees.
        NaviUtils.measureDistance(0, 0, 0, 1, results);
        assertEquals(111195, results[0], 1);
        assertEquals(90, results[1], 0.01);
        GeoPoint point = NaviUtils.toGeoPoint(new LatLng(39.9087654, -116.3975));
        // Coordinates are scaled by one million to whole micro-degrees: 39.9087654 gives
        // 39908765.4, kept as 39908765.
        assertEquals(39908765, point.latitudeE6);
        assertEquals(-116397500, point.longitudeE6);
        // hdpi density is 1.5, so 10 dip gives 15 px.
        assertEquals(15, NaviUtils.dipToPx(app, 10));
        // A missing asset yields null rather than an exception.
        assertNull(NaviUtils.loadNaviBitmap(app, "missing.png", true));
    }
}
