/*
 * Covers two navigation data models: the guidance info's ETA, which takes its text and jam length
 * from the route listener's text parameter, and the driver-info builder, whose output is checked
 * as Gson JSON.
 */
package com.didi.nav.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.nav.sdk.common.guidance.RouteGuideInfo;
import com.didi.nav.sdk.driver.report.DriverInfo;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class NavigationModelTest {

    @Test
    public void guidanceEtaComesFromTextParamAndClearKeepsStatus() {
        DynamicRouteListener.TextParam param = new DynamicRouteListener.TextParam();
        param.eta = 300;
        param.diffEda = "5 min";
        param.diffJamLen = 800;
        RouteGuideInfo info = new RouteGuideInfo();
        info.setStatus(2);
        // The ETA text comes from diffEda and jamLength from diffJamLen; the parameter's eta of
        // 300 and the constructor's 1200 and 3 are not checked here.
        info.setEta(new RouteGuideInfo.EtaInfo(1200, 3, param));
        assertEquals("5 min", info.getEta().etaText);
        assertEquals(800, info.getEta().jamLength);
        // clear drops the ETA but leaves the status set above.
        info.clear();
        assertNull(info.getEta());
        assertEquals(2, info.getStatus());
    }

    @Test
    public void driverInfoBuilderFillsReportWithSharedLists() {
        List<Integer> routes = new ArrayList<>(List.of(1));
        DriverInfo info = new DriverInfo.DriverInfoBuilder().setDriverId("d7").setStatus(3)
                .setRouteIds(routes).build();
        // The element added after build is expected in the JSON, so the report holds the caller's
        // list object itself.
        routes.add(2);
        String json = new Gson().toJson(info);
        // platform is filled by the builder itself and serialized directly before driverId and
        // status; the contains check depends on that adjacency.
        assertTrue(json, json.contains("\"platform\":\"Android\",\"driverId\":\"d7\",\"status\":3"));
        assertTrue(json, json.contains("\"routeIds\":[1,2]"));
    }
}
