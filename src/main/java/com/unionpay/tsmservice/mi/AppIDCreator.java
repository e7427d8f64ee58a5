/*
 * The Parcelable.Creator for AppID. createFromParcel delegates to AppID's Parcel constructor, and
 * newArray returns an array of the given size filled with nulls.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

final class AppIDCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new AppID(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AppID[size];
   }
}
