// Stands in for the order server's broad-order endpoints (strive and refuse). It keeps the orders
// published to it and answers each request from that order's state, on the main thread as a
// network reply would arrive.
package com.didi.sdk.business.core.broadorder.server;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BroadOrderServer {

    public static final int CODE_OK = 0;
    public static final int CODE_TAKEN = 1;
    public static final int CODE_CANCELLED = 2;
    public static final int CODE_FAILED = 3;

    public interface Reply {
        void onReply(int code, String orderId, String msg);
    }

    private static final int OPEN = 0, TAKEN = 1, CANCELLED = 2, CLOSED = 3;

    private static final Map<String, Integer> STATES = new ConcurrentHashMap<>();
    private static final Map<String, String> GRANTED_IDS = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The server offers an order; a won strive gets grantedId as the serving order's id. */
    public static void publish(String orderId, String grantedId) {
        STATES.put(orderId, OPEN);
        GRANTED_IDS.put(orderId, grantedId);
    }

    /** Another driver won the order. */
    public static void takeByOther(String orderId) {
        set(orderId, TAKEN);
    }

    public static void cancel(String orderId) {
        set(orderId, CANCELLED);
    }

    public static void strive(String orderId, boolean suspected, Reply reply) {
        int state = state(orderId);
        if (state == OPEN && !suspected) {
            set(orderId, CLOSED);
            answer(reply, CODE_OK, GRANTED_IDS.get(orderId), null);
        } else if (state == TAKEN) {
            answer(reply, CODE_TAKEN, orderId, "order taken by another driver");
        } else if (state == CANCELLED) {
            answer(reply, CODE_CANCELLED, orderId, "order cancelled by the passenger");
        } else {
            answer(reply, CODE_FAILED, orderId, suspected ? "strive rejected" : "order no longer on offer");
        }
    }

    public static void refuse(String orderId, Reply reply) {
        if (state(orderId) == OPEN) {
            set(orderId, CLOSED);
            answer(reply, CODE_OK, orderId, null);
        } else {
            answer(reply, CODE_FAILED, orderId, "order no longer on offer");
        }
    }

    private static int state(String orderId) {
        Integer state = orderId == null ? null : STATES.get(orderId);
        return state == null ? CLOSED : state;
    }

    private static void set(String orderId, int state) {
        STATES.computeIfPresent(orderId, (id, old) -> state);
    }

    private static void answer(final Reply reply, final int code, final String orderId, final String msg) {
        MAIN.post(() -> reply.onReply(code, orderId, msg));
    }
}
