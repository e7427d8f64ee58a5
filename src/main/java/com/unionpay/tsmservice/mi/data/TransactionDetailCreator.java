/*
 * Creates TransactionDetail instances and arrays for Android parceling, and both Creator overrides
 * delegate to typed helper methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements
      Parcelable.Creator {
   public final TransactionDetail createTransactionDetail(Parcel parcel) {
      return new TransactionDetail(parcel);
   }

   public final TransactionDetail[] newTransactionDetailArray(int size) {
      return new TransactionDetail[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return createTransactionDetail(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      // A negative size makes the array allocation throw NegativeArraySizeException; zero yields
      // an empty array.
      return newTransactionDetailArray(size);
   }
}
