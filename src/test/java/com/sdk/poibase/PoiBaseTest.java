/*
 * Checks PoiSelectParam's shallow copy, start-pair validity and common request parameters,
 * together with the JSON body serializer, the proxy invocation handler and the ProductCategory
 * singleton. UserInfoProvider and ProductCategory are process-wide singletons that these tests
 * modify; user info is cleared at the end of its test.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.UserInfoProvider;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseTest {

    @Test
    public void cloneParamIsShallowAndPairNeedsValidPoi() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        param.startPoiAddressPair = new PoiSelectPointPair(poi);
        // A pair built from a POI with an empty base_info is not valid; once displayname and lat
        // are set it is, with longitude left at its default.
        assertFalse(param.hasValidStartPair());
        poi.base_info.displayname = "T3";
        poi.base_info.lat = 39.9;
        assertTrue(param.hasValidStartPair());
        // The copy is a different object but shares the same pair instance, so the clone is
        // shallow.
        PoiSelectParam copy = param.cloneParam();
        assertNotSame(param, copy);
        assertSame(param.startPoiAddressPair, copy.startPoiAddressPair);
    }

    @Test
    public void commonParamsCarryAppUserInfo() {
        PoiSelectParam<Object, Object> param = new PoiSelectParam<>();
        param.productid = 260;
        param.userInfoCallback = UserInfoProvider.getInstance();
        // The second value comes back as user_id. An empty third value means no token key is
        // added, and with isSearch left at its default no is_search key is added either.
        UserInfoProvider.getInstance().update("138", "42", "");
        Map<String, Object> params = param.buildCommonParams(RuntimeEnvironment.getApplication());
        assertEquals("42", params.get("user_id"));
        assertFalse(params.containsKey("token"));
        assertFalse(params.containsKey("is_search"));
        // Once the third value is non-empty it appears as token, and isSearch = 1 adds is_search
        // alongside productid 260.
        UserInfoProvider.getInstance().update("138", "42", "tk");
        param.isSearch = 1;
        params = param.buildCommonParams(RuntimeEnvironment.getApplication());
        assertEquals("tk", params.get("token"));
        assertEquals(1, params.get("is_search"));
        assertEquals(260, params.get("productid"));
        // Clears the shared user info so later tests start without this user.
        UserInfoProvider.getInstance().update("", "", "");
    }

    @Test
    public void jsonBodyJoinsFieldValues() throws Exception {
        // Body's values "x" and 1 are expected as "x" in quotes followed by 1, with no field names
        // or separators.
        InputStream in = new JsonBodySerializer().serialize(new Body());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        assertEquals("\"x\"1", out.toString("UTF-8"));
    }

    static class Body {
        String a = "x";
        int b = 1;
    }

    @Test
    public void proxyForwardsCallsToTarget() {
        List<String> calls = new ArrayList<>();
        // The handler wraps a lambda Runnable; calling run on the proxy must reach the lambda
        // exactly once.
        Runnable proxy = (Runnable) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Runnable.class}, new ProxyInvocationHandler((Runnable) () -> calls.add("run")));
        proxy.run();
        assertEquals(List.of("run"), calls);
    }

    @Test
    public void productCategoryMatchesPerDefaultRule() {
        ProductCategory category = ProductCategory.getInstance();
        // The singleton keeps whatever category a test sets. Under the default category neither ""
        // nor "default" matches, while under "taxi" null and "taxi" match and "car" does not.
        category.category = ProductCategory.DEFAULT_CATEGORY;
        assertFalse(category.matchesCategory(""));
        assertFalse(category.matchesCategory("default"));
        category.category = "taxi";
        assertTrue(category.matchesCategory(null));
        assertTrue(category.matchesCategory("taxi"));
        assertFalse(category.matchesCategory("car"));
    }
}
