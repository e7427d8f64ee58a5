/*
 * Exposes JavaScript bridge methods to a hybrid web page. Each method ends the hosting Activity
 * with RESULT_OK and an Intent describing the user's action. Coupon selection and cancellation
 * both go through finishWithResult, which packs the stored coupon id and best-combination flag.
 * Deduction passes the page's whole JSON payload as a string, and refreshPayInfo sends only a
 * boolean flag. None of the methods invokes the JsBridgeCallback, so results reach the caller only
 * through the Activity result.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.JsBridgeCallback;
import com.didi.onehybrid.jsbridge.JsBridgeMethod;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();
    /**
     * Stays null until a selection or cancellation sets it.
     */
    private String mTicketId;
    private int selectBestCombination = 0;

    public PayHybridModule(HybridableContainer container) {
        super(container);
    }

    @JsBridgeMethod(name = "selectedCoupon")
    public void selectedCoupon(JSONObject object, JsBridgeCallback callback) {
        // optString gives "" and optInt gives 0 when the key is missing, so a bare payload reads
        // like a cancellation.
        mTicketId = object.optString("coupon_id");
        selectBestCombination = object.optInt("select_best_combination");
        finishWithResult();
    }

    @JsBridgeMethod(name = "cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject object, JsBridgeCallback callback) {
        // The combination flag is left untouched, so after a select with 1 followed by a cancel,
        // the Intent still carries 1.
        mTicketId = "";
        finishWithResult();
    }


    @JsBridgeMethod(name = "selectDeduction")
    public void selectDeduction(JSONObject object, JsBridgeCallback callback) {
        Intent intent = new Intent();
        // The payload is sent as raw JSON text, so the receiving screen must parse it itself.
        intent.putExtra("param_change_dachejin", object.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @JsBridgeMethod(name = "refreshPayInfo")
    public void refreshPayInfo(JSONObject object, JsBridgeCallback callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        //选择优惠券后支付页面回传
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }
}
