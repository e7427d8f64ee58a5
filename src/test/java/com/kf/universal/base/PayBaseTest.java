/*
 * Tests two parts of the pay base. First, PayHttpCallback turns a BaseResponse or a network
 * failure into either a typed object or an errno:errmsg error. Second, TokenManager wires a token
 * provider and an order-parameter source into the tracker. Each callback writes into one shared
 * list, so list positions follow the order of the calls.
 */
package com.kf.universal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.google.gson.JsonParser;
import com.kf.universal.base.auth.TokenManager;
import com.kf.universal.base.bridge.ProviderBridge;
import com.kf.universal.base.http.callback.PayHttpCallback;
import com.kf.universal.base.http.callback.PayServiceCallback;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.pay.PayTracker;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayBaseTest {

    /**
     * The type the response data is parsed into.
     */
    public static class Card {
        String bank;
    }

    /**
     * Holds parsed Card objects and "errno:errmsg" strings in call order.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * A new callback per call, each wired to the shared results list.
     */
    private PayHttpCallback<Card> callback() {
        return new PayHttpCallback<>(RuntimeEnvironment.getApplication(), Card.class, new PayServiceCallback<Card>() {
            @Override
            public void onSuccess(Card response) {
                results.add(response);
            }

            @Override
            public void onFail(Error error) {
                results.add(error.errno + ":" + error.errmsg);
            }
        });
    }

    private static BaseResponse response(int errno, String errmsg, String data) {
        BaseResponse response = new BaseResponse();
        response.errno = errno;
        response.errmsg = errmsg;
        // Null data is kept as null. Any other string is parsed as JSON.
        response.data = data == null ? null : JsonParser.parseString(data);
        return response;
    }

    @Test
    public void responsesBecomeTypedResultsOrErrors() {
        String netFailed = RuntimeEnvironment.getApplication().getString(com.kf.universal.pay.onecar.R.string.universal_net_failed);
        callback().onSuccess(response(0, null, "{\"bank\":\"ICBC\"}"));
        assertEquals("ICBC", ((Card) results.get(0)).bank);
        // Null data with errno 0 still produces a Card, whose bank field stays null.
        callback().handleResponse(response(0, null, null));
        assertNull("empty data parses to an empty object", ((Card) results.get(1)).bank);
        // A JSON array cannot be read as a Card, so it is reported as -1 with the network-failure
        // text.
        callback().handleResponse(response(0, null, "[1]"));
        assertEquals("-1:" + netFailed, results.get(2));
        // A non-zero errno passes its code and message through unchanged.
        callback().handleResponse(response(1001, "token expired", null));
        assertEquals("1001:token expired", results.get(3));
        // An IOException is reported the same way as unparseable data.
        callback().onFailure(new IOException("down"));
        assertEquals("-1:" + netFailed, results.get(4));
    }

    @Test
    public void tokenManagerRegistersANullSafeProviderAndTheOrderSource() {
        Context context = RuntimeEnvironment.getApplication();
        TokenManager manager = TokenManager.getInstance();
        assertSame(manager, TokenManager.getInstance());

        // After registering null, the bridge still returns a provider. That provider returns an
        // empty token and a params map holding only that empty token.
        manager.registerProvider(null);
        assertEquals("", ProviderBridge.getProvider().getToken(context));
        assertEquals("{token=}", ProviderBridge.getProvider().getParams(context).toString());

        PayTracker.trackEvent("pay_sw", null);
        Event untracked = last();
        assertFalse("no order params without a source", untracked.getAllAttrs().containsKey("order_id"));

        UniversalPayParams params = new UniversalPayParams();
        params.oid = "o1";
        params.isPrepay = true;
        params.source = 3;
        // Params with source 3 and isPrepay true are expected to add order_id to the caller's map
        // and to be tracked as source 1.
        manager.bridge(() -> params);
        Map<String, Object> extra = new HashMap<>();
        PayTracker.trackEvent("pay_ck", extra);
        assertEquals("o1", extra.get("order_id"));
        assertEquals(1, last().getAllAttrs().get("source"));
        // Clears the source so later tests start without order params.
        manager.bridge(null);
    }

    /**
     * The most recently recorded tracking event.
     */
    private static Event last() {
        List<Event> events = OmegaSDK.getTrackedEvents();
        return events.get(events.size() - 1);
    }
}
