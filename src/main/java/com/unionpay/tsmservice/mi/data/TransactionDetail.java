/*
 * A Parcelable of five transaction strings. The constructor's reads and writeToParcel's writes
 * must stay in the same order, or values land in the wrong fields.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionDetail implements Parcelable {
   public static final Creator CREATOR = new TransactionDetailCreator();
   String transId;
   String transType;
   String transDate;
   String amount;
   String orderNo;

   TransactionDetail(Parcel parcel) {
      this.transId = parcel.readString();
      this.transType = parcel.readString();
      this.transDate = parcel.readString();
      this.amount = parcel.readString();
      this.orderNo = parcel.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.transId);
      parcel.writeString(this.transType);
      parcel.writeString(this.transDate);
      parcel.writeString(this.amount);
      parcel.writeString(this.orderNo);
   }
}
