/*
 * Drives the serial order card shown by MainActivity through grab, refuse, countdown and
 * speed-order flows. Orders are dispatched through BroadOrderApi before the activity starts, and
 * BroadOrderServer publishes the serving order id a grab should yield. Buttons are clicked on
 * Robolectric's main looper, and the test checks security reports, the order cache, toasts, logs
 * and tracked events.
 */
package com.peltelin.driver.order_serving.serving;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.didi.sdk.business.core.broadorder.api.BroadOrderApi;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.server.BroadOrderServer;
import com.didi.sdk.business.core.broadorder.view.view.BroadOrderButton;
import com.didi.security.wireless.adapter.SecurityWrapper;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.MainActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SerialOrderCardTest {

    private ActivityController<MainActivity> controller;

    /**
     * Turns speed mode off and finishes any order on offer, so each test begins without a card.
     */
    @Before
    public void noOrderOnOffer() {
        BroadOrderApi.state().setSpeedOrderMode(false);
        BroadOrderApi.state().orderManager().finishOrder();
    }

    @After
    public void closeActivity() {
        controller.destroy();
    }

    /**
     * Dispatches the order first and then starts the activity, so the card for this order is shown
     * on creation. tWait is used as the countdown in seconds.
     */
    private MainActivity offer(String orderId, int tWait) {
        BroadOrder order = new BroadOrder();
        order.orderId = orderId;
        order.orderType = 4;
        order.mTWait = tWait;
        order.mConfirmPlayTxt = "go " + orderId;
        BroadOrderApi.state().orderManager().dispatchOrder(order);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Advances the looper one second so work posted while the card came up has run. After the
     * click it idles again so the click's results land before assertions.
     */
    private void tap(MainActivity activity, int id) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((BroadOrderButton) activity.findViewById(id)).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Security reports for an event start with "event <name> ".
     */
    private static boolean reportedToSecurity(String event) {
        return SecurityWrapper.getReports().stream().anyMatch(r -> r.startsWith("event " + event + " "));
    }

    @Test
    public void grabSucceedsAndConfirms() {
        // Publishing b1 → s1 makes the grab succeed with serving order s1.
        BroadOrderServer.publish("b1", "s1");
        MainActivity activity = offer("b1", 30);
        tap(activity, R.id.btn_confirm);
        assertTrue(reportedToSecurity("event_grab_order=b1"));
        assertEquals("s1", OrderCache.getInstance().getOrderInfo().getOrderId());
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        // On success the card is removed from the layout.
        assertNull(activity.findViewById(R.id.serial_card));
    }

    @Test
    public void refuseFailsAndToastShows() {
        // Nothing is published for b2, so refusing fails and the card stays visible.
        MainActivity activity = offer("b2", 30);
        tap(activity, R.id.btn_cancel);
        assertTrue(reportedToSecurity("event_refuse_order=b2"));
        assertEquals("order no longer on offer", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.serial_card).getVisibility());
        // Taking the activity through pause, stop and destroy is expected to log "loading = false"
        // last. A fresh activity is then started so that @After has a live one to destroy.
        controller.pause().stop().destroy();
        List<ShadowLog.LogItem> loading = ShadowLog.getLogsForTag("BroadOrderAbilityListener ->");
        assertEquals("loading = false", loading.get(loading.size() - 1).msg);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void countdownReachingZeroGrabsAndServiceClicksAreIgnored() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // With accessibility enabled, a click from an accessibility service on the confirm button
        // returns false.
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        BroadOrderServer.publish("b3", "s3");
        MainActivity activity = offer("b3", 3);
        BroadOrderButton confirm = activity.findViewById(R.id.btn_confirm);
        assertEquals("接单(3s)", confirm.getText().toString());
        assertFalse(confirm.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        // Four seconds passes the 3 s countdown, which grabs the order without a tap and caches
        // s3.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("s3", OrderCache.getInstance().getOrderInfo().getOrderId());
    }

    @Test
    public void speedOrderCancelThenConfirm() {
        // In speed-order mode, cancelling shows a toast and relabels the confirm button.
        BroadOrderApi.state().setSpeedOrderMode(true);
        MainActivity activity = offer("b4", 30);
        tap(activity, R.id.btn_cancel);
        assertEquals("已取消该订单", ShadowToast.getTextOfLatestToast());
        BroadOrderButton confirm = activity.findViewById(R.id.btn_confirm);
        assertEquals("我知道了", confirm.getText().toString());
        // Forty seconds passes the 30 s wait. After destroy, the last tracked event carries oid
        // b4.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(40));
        controller.destroy();
        List<Event> events = OmegaSDK.getTrackedEvents();
        assertEquals("b4", events.get(events.size() - 1).getAllAttrs().get("oid"));

        // The earlier activity is already destroyed. Confirming b5 shows its mConfirmPlayTxt as a
        // toast and removes the card.
        activity = offer("b5", 30);
        tap(activity, R.id.btn_confirm);
        assertEquals("go b5", ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.serial_card));
    }
}
