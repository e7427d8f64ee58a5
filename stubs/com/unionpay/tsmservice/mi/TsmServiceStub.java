/*
 * Stand-in for the wallet app's TSM service binder (outside code). It answers in-process, with
 * results built from the request: a phone-number check (1001) verifies the number against the
 * wallet's own, a promotion query (1002) answers the order amount with no discount; any other
 * request is an error.
 */
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.data.SdkConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class TsmServiceStub extends Binder implements ITsmService {

    private final String walletPhoneNumber;

    public TsmServiceStub(String walletPhoneNumber) {
        this.walletPhoneNumber = walletPhoneNumber;
    }

    public static ITsmService asInterface(IBinder binder) {
        return binder instanceof ITsmService ? (ITsmService) binder : null;
    }

    @Override
    public void request(int requestCode, Bundle params, RemoteResultCallback callback) throws RemoteException {
        JSONObject result = new JSONObject();
        try {
            if (requestCode == SdkConstants.requestCode1001) {
                String phoneNumber = params.getString(SdkConstants.phoneNumberKey);
                boolean verified = walletPhoneNumber != null && walletPhoneNumber.equals(phoneNumber);
                result.put("phoneNumber", phoneNumber);
                result.put("verifyStatus", verified ? "1" : "0");
                result.put("verifyMsg", verified ? "verified" : "not the wallet's number");
            } else if (requestCode == SdkConstants.requestCode1002) {
                String amount = params.getString(SdkConstants.orderAmountKey, "0");
                result.put(SdkConstants.orderAmountKey, amount);
                result.put(SdkConstants.discountAmountKey, "0");
                result.put(SdkConstants.payAmountKey, amount);
            } else {
                callback.onError("10001", "unsupported request " + requestCode);
                return;
            }
        } catch (JSONException e) {
            callback.onError("10001", e.getMessage());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(SdkConstants.resultKey, result.toString());
        bundle.putString(SdkConstants.interfaceIdKey, String.valueOf(requestCode));
        callback.onResult(bundle);
    }
}
