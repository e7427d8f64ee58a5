/*
 * Checks MapVendorSelector's choice of map vendor against the host package name and remote
 * toggles. host() wraps the test application so the selector sees another package name, and
 * select() runs the selector with it. Toggles are set through the toggle SDK right before each
 * expectation that depends on them.
 */
package com.didi.common;

import static com.didi.common.map.MapVendor.DIDI;
import static com.didi.common.map.MapVendor.DMAP_ONLY;
import static com.didi.common.map.MapVendor.GOOGLE;
import static com.didi.common.map.MapVendor.TENCENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.didi.common.map.MapVendor;
import com.didi.common.maptype.MapVendorSelector;
import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapVendorSelectorTest {

    /** The app as it would run under another package name. */
    private static Context host(String packageName) {
        // getApplicationContext returns the wrapper itself, so a caller that goes through the
        // application context still sees the overridden package name.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    private static MapVendor select(MapVendor vendor, String packageName) {
        return MapVendorSelector.selectVendor(vendor, host(packageName));
    }

    @Test
    public void theAppGetsTheRequestedVendorOrDidi() {
        Context app = RuntimeEnvironment.getApplication();
        // Under the test app's own package the requested vendor is kept, and a null request falls
        // back to DIDI.
        assertEquals(TENCENT, MapVendorSelector.selectVendor(TENCENT, app));
        assertEquals(DIDI, MapVendorSelector.selectVendor(null, app));
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(app));
    }

    @Test
    public void vendorTableByPackage() {
        // The first package keeps the requested vendor but maps DMAP_ONLY to DIDI; each other
        // package answers with a vendor other than the one requested, the jp and rider packages
        // moving away from DIDI and the hk and sharetrack packages back to DIDI.
        assertEquals(GOOGLE, select(GOOGLE, "com.sdu.didi.psnger"));
        assertEquals(DIDI, select(DMAP_ONLY, "com.sdu.didi.psnger"));
        assertEquals(GOOGLE, select(DIDI, "com.sdu.didi.gsui.jp"));
        assertEquals(DIDI, select(GOOGLE, "com.sdu.didi.gsui.hk"));
        assertEquals(GOOGLE, select(DIDI, "com.example.didiglobal.rider"));
        assertEquals(DIDI, select(GOOGLE, "com.didi.sharetrack"));
        // Of the packages checked, this one has the tile flag on, while the test app's own package
        // has it off.
        assertTrue(MapVendorSelector.isHawaiiGoogleTileEnabled(host("com.sdu.didi.psnger")));
    }

    @Test
    public void togglesPickVendorAndNaviFeature() {
        // With the new-map-type toggle on, the gsui package gets a third vendor; with it off, the
        // same request becomes DIDI.
        ApolloSdk.setToggle("didimap_android_new_map_type_toggle", true, null);
        assertEquals(TENCENT, select(GOOGLE, "com.sdu.didi.gsui"));
        ApolloSdk.setToggle("didimap_android_new_map_type_toggle", false, null);
        assertEquals(DIDI, select(GOOGLE, "com.sdu.didi.gsui"));
        // With the driver-map toggle off, the provider package keeps the requested vendor.
        ApolloSdk.setToggle("sofa_driver_didi_map", false, null);
        assertEquals(GOOGLE, select(GOOGLE, "com.didichuxing.provider"));
        // The navi feature is read from the NAVI_FEATURE parameter of its toggle.
        ApolloSdk.setToggle("didimap_android_hwi_navi_feature_toggle", true, Map.of("NAVI_FEATURE", "lane"));
        assertEquals("lane", MapVendorSelector.getNaviFeature());
    }
}
