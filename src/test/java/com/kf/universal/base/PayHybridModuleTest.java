/*
 * Calls PayHybridModule's page methods through FusionEngine.invoke with a container backed by a
 * real MainActivity. Each method is expected to finish that activity with RESULT_OK and a result
 * intent carrying the method's data.
 */
package com.kf.universal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.container.HybridableContainer;
import com.kf.universal.base.hybrid.PayHybridModule;
import com.peltelin.driver.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PayHybridModuleTest {

    /**
     * Each call uses a fresh activity, because a handled call finishes the activity it was given.
     */
    private ShadowActivity call(String method, String json) throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HybridableContainer container = () -> activity;
        // invoke returns true when the module handled the method.
        assertTrue(FusionEngine.invoke(container, PayHybridModule.HYBRID_MODULE_NAME, method, new JSONObject(json), null));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity);
    }

    @Test
    public void pageCallsReturnTheirResultToTheActivity() throws Exception {
        // The coupon id and the best-combination flag are copied into the result extras.
        Intent coupon = call("selectedCoupon", "{\"coupon_id\":\"c9\",\"select_best_combination\":1}").getResultIntent();
        assertEquals("c9", coupon.getStringExtra("para_coupons_select"));
        assertEquals(1, coupon.getIntExtra("para_select_best_combination", 0));

        // Cancelling sets an empty coupon id and a flag of 0.
        Intent cancel = call("cancelSelectedCoupon", "{}").getResultIntent();
        assertEquals("", cancel.getStringExtra("para_coupons_select"));
        assertEquals(0, cancel.getIntExtra("para_select_best_combination", -1));

        // The deduction JSON comes back unchanged as a string extra.
        assertEquals("{\"amount\":3}", call("selectDeduction", "{\"amount\":3}").getResultIntent().getStringExtra("param_change_dachejin"));
        assertTrue(call("refreshPayInfo", "{}").getResultIntent().getBooleanExtra("param_refresh_payinfo", false));

        // A container with no activity makes invoke return false.
        assertFalse(FusionEngine.invoke(() -> null, PayHybridModule.HYBRID_MODULE_NAME, "pay", new JSONObject(), null));
    }
}
