/*
 * An immutable Parcelable result of a phone number check: the number, a verify message and a
 * verify status. It is built through CheckPhoneNumberResultBuilder or rebuilt from a parcel by
 * CREATOR, whose three reads must match the three writes in writeToParcel.
 */
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckPhoneNumberResult implements Parcelable {
   public static final Creator<CheckPhoneNumberResult> CREATOR = new Creator<CheckPhoneNumberResult>() {
      @Override
      public CheckPhoneNumberResult createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the three readString calls consume
         // phoneNumber, verifyMsg and verifyStatus in the order they were written.
         return new CheckPhoneNumberResult(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public CheckPhoneNumberResult[] newArray(int size) {
         // An array of the given size filled with nulls.
         return new CheckPhoneNumberResult[size];
      }
   };
   private final String phoneNumber;
   private final String verifyMsg;
   private final String verifyStatus;

   /**
    * Package-private, so outside this package only the builder and CREATOR create results.
    */
   CheckPhoneNumberResult(String phoneNumber, String verifyMsg, String verifyStatus) {
      this.phoneNumber = phoneNumber;
      this.verifyMsg = verifyMsg;
      this.verifyStatus = verifyStatus;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.phoneNumber);
      parcel.writeString(this.verifyMsg);
      parcel.writeString(this.verifyStatus);
   }
}
