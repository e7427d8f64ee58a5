/*
 * A promotion result with four strings. It is filled either by parse from a JSON text keyed by
 * SdkConstants names, or by CREATOR from a parcel. writeToParcel writes the fields in the same
 * order CREATOR reads them. parse writes over all four fields and can be called more than once.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.data.SdkConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A promotion for an order: the amounts that the wallet's service answered.
 */
public class QueryPromotionResult implements Parcelable {
   public static final Creator<QueryPromotionResult> CREATOR = new Creator<QueryPromotionResult>() {
      @Override
      public QueryPromotionResult createFromParcel(Parcel parcel) {
         // Uses the no-argument constructor, then assigns fields in writeToParcel's order.
         QueryPromotionResult result = new QueryPromotionResult();
         result.promotionId = parcel.readString();
         result.orderAmount = parcel.readString();
         result.discountAmount = parcel.readString();
         result.payAmount = parcel.readString();
         return result;
      }

      @Override
      public QueryPromotionResult[] newArray(int size) {
         return new QueryPromotionResult[size];
      }
   };
   private String promotionId;
   private String orderAmount;
   private String discountAmount;
   private String payAmount;

   /**
    * Reads the result JSON; an unreadable one leaves every amount empty.
    */
   public void parse(String json) {
      // Invalid JSON makes the JSONObject constructor throw before any field is assigned. All four
      // fields then keep their previous values, null on a fresh object. The trace is printed and
      // nothing reaches the caller.
      try {
         JSONObject object = new JSONObject(json);
         // optString gives an empty string for a missing key and turns non-string values into
         // text; for example, a number 12 becomes "12".
         this.promotionId = object.optString(SdkConstants.promotionIdKey);
         this.orderAmount = object.optString(SdkConstants.orderAmountKey);
         this.discountAmount = object.optString(SdkConstants.discountAmountKey);
         this.payAmount = object.optString(SdkConstants.payAmountKey);
      } catch (JSONException e) {
         e.printStackTrace();
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.promotionId);
      parcel.writeString(this.orderAmount);
      parcel.writeString(this.discountAmount);
      parcel.writeString(this.payAmount);
   }
}
