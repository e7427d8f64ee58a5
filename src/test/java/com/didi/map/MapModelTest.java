/*
 * Plain JUnit checks, with no Robolectric runner, on two map model classes: NoParkEvent built
 * through its Builder, and NavigationState's defaults and copyFrom.
 */
package com.didi.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didi.hawiinav.nopark.NoParkEvent;
import com.didi.map.outer.model.LatLng;
import com.didi.map.state.NavigationState;

import org.junit.Test;

public class MapModelTest {

    @Test
    public void noParkEventCarriesBuilderValues() {
        LatLng start = new LatLng(39.9, 116.3);
        NoParkEvent event = new NoParkEvent.Builder().setState(NoParkEvent.STATE_SHOW)
                .setFlashState(NoParkEvent.FLASH_BLINK).setStartPos(start).setEndCoorIdx(12).setRouteId(99L).build();
        // The builder keeps the same LatLng object rather than a copy.
        assertSame(start, event.getStartPos());
        assertEquals(NoParkEvent.FLASH_BLINK, event.getFlashState());
        assertEquals(12, event.getEndCoorIdx());
        assertEquals(99L, event.getRouteId());
    }

    @Test
    public void navigationStateCopyKeepsItsOwnLaneAndLegacyDistance() {
        NavigationState source = new NavigationState();
        source.setLocation(new LatLng(1.5, 2.5));
        source.roadName = "A1";
        source.laneIndex = 3;
        source.legacyDistance = 7;
        source.startTime = 5;
        NavigationState copy = new NavigationState();
        // A fresh state starts with speedAccuracy -1, not 0.
        assertEquals(-1f, copy.speedAccuracy, 0);
        // copyFrom takes location, road name and start time from the source, while laneIndex and
        // legacyDistance keep the copy's own values, 0 here.
        copy.copyFrom(source);
        assertEquals(2.5, copy.longitude, 0);
        assertEquals("A1", copy.roadName);
        assertEquals(5, copy.startTime);
        assertEquals(0, copy.laneIndex);
        assertEquals(0, copy.legacyDistance, 0);
    }
}
