/*
 * Adapts the remote service's bundle callback for a ResultListener, turning JSON results into
 * typed Parcelable results for two request codes. onResult rewrites the bundle in place and sets
 * "errorCode" to "10000" or "". It then calls the listener's onResult when errorCode equals
 * "10000" ignoring case, and otherwise onError with the bundle's errorCode and errorDesc. Other
 * request codes pass through unchanged and are routed by the errorCode the service sent. A null
 * listener drops every outcome.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.mi.data.SdkConstants;
import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResult;
import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResultBuilder;
import com.unionpay.tsmservice.mi.result.QueryPromotionResult;

import org.json.JSONException;
import org.json.JSONObject;

final class ResultParser extends RemoteResultCallback {
   final TsmServiceClient client;
   private ResultListener listener;
   private int requestCode;

   ResultParser(TsmServiceClient client, ResultListener listener, int requestCode) {
      this.client = client;
      this.listener = listener;
      this.requestCode = requestCode;
   }

   @Override
   public final void onError(String errorCode, String errorDesc) throws RemoteException {
      if(this.listener != null) {
         this.listener.onError(errorCode, errorDesc);
      }

   }

   @Override
   public final void onResult(Bundle bundle) throws RemoteException {
      // For requestCode1002 a missing or empty "result" reports an error without parsing; for
      // requestCode1001 a missing "result" defaults to "", which JSONObject rejects, so that also
      // becomes an error.
      if(this.requestCode != SdkConstants.requestCode1001) {
         if(this.requestCode == SdkConstants.requestCode1002) {
            String resultJson = bundle.getString("result");
            if(!TextUtils.isEmpty(resultJson)) {
               QueryPromotionResult promotionResult = new QueryPromotionResult();
               promotionResult.parse(resultJson);
               bundle.putString("errorCode", "10000");
               // The JSON string under "result" is replaced by the parsed Parcelable, and
               // "interfaceId" is removed before the listener sees the bundle.
               bundle.putParcelable("result", promotionResult);
               bundle.remove("interfaceId");
            } else {
               bundle.putString("errorCode", "");
            }
         }
      } else {
         try {
            JSONObject json = new JSONObject(bundle.getString("result", ""));
            CheckPhoneNumberResult phoneResult = CheckPhoneNumberResultBuilder.create().phoneNumber(json.optString("phoneNumber")).verifyMsg(json.optString("verifyMsg")).verifyStatus(json.optString("verifyStatus")).build();
            bundle.putString("errorCode", "10000");
            bundle.putParcelable("result", phoneResult);
            bundle.remove("interfaceId");
         } catch (JSONException e) {
            e.printStackTrace();
            bundle.putString("errorCode", "");
         }
      }

      if("10000".equalsIgnoreCase(bundle.getString("errorCode"))) {
         if(this.listener != null) {
            this.listener.onResult(bundle);
         }
      } else if(this.listener != null) {
         this.listener.onError(bundle.getString("errorCode"), bundle.getString("errorDesc"));
      }
   }
}
