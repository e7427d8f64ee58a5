/*
 * Checks how MapLevelConfig picks map zoom levels, adsorb rates and fix flags. It reads named
 * remote toggles and their parameter maps, and falls back to built-in defaults when a toggle has
 * not been set. Toggles are installed through ApolloSdk.setToggle before each group of reads.
 */
package com.didi.sdk.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.map.mappoiselect.config.MapLevelConfig;
import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapLevelConfigTest {

    @Test
    public void mapLevelsComeFromTheRemoteTogglesOrTheirDefaults() {
        // Before any toggle is set, the defaults are 17 for the homepage level and 14 for the
        // best-view level.
        assertEquals(17f, MapLevelConfig.getHomepageNormalLevel(true, false), 0);
        assertEquals(14f, MapLevelConfig.getBestViewLevel(null, false), 0);

        // Parameter values may be strings or floats: "16.5" is read back as 16.5f, and 15f is read
        // back as is.
        Map<String, Object> levels = new HashMap<>();
        levels.put("normal_maplevel", "16.5");
        levels.put("normal_maplevel_widget", 15f);
        levels.put("min_maplevel_widget", 12f);
        ApolloSdk.setToggle("map_homepage_bestview_maplevel_android", true, levels);
        // With the second argument false, the widget key normal_maplevel_widget (15) is used.
        assertEquals(15f, MapLevelConfig.getHomepageNormalLevel(true, false), 0);
        assertEquals("the pop-up reads the normal level", 16.5f, MapLevelConfig.getHomepageNormalLevel(true, true), 0);
        // The best-view level with the widget flag comes from min_maplevel_widget, giving 12.
        assertEquals(12f, MapLevelConfig.getBestViewLevel("homepage", true), 0);

        Map<String, Object> rates = new HashMap<>();
        rates.put("middle_range", "0.2");
        ApolloSdk.setToggle("drag_map_5-1-0", true, rates);
        // Rate 1 reads middle_range ("0.2"). Rate 3 has no parameter here and falls back to 0.05.
        assertEquals(0.2f, MapLevelConfig.getAdsorbRate(1), 0);
        assertEquals(0.05f, MapLevelConfig.getAdsorbRate(3), 0);

        Map<String, Object> reset = new HashMap<>();
        reset.put("remove_fence_before_request", 1);
        ApolloSdk.setToggle("map_bug_fix_reset_control", false, reset);
        // The parameter value 1 reads as true even though this toggle is switched off.
        assertTrue("read without the toggle being on", MapLevelConfig.isFenceRemovedBeforeRequest());
        // No parameter is given for this flag, so it stays false.
        assertFalse(MapLevelConfig.isRemoveRegoReplace());
    }
}
