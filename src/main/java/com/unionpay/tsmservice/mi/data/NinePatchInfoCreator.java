/*
 * Parcel factory for NinePatchInfo that implements Parcelable.Creator; each raw-typed override
 * forwards to its typed counterpart.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements
      Parcelable.Creator {
   public final NinePatchInfo createNinePatchInfo(Parcel parcel) {
      return new NinePatchInfo(parcel);
   }

   public final NinePatchInfo[] newNinePatchInfoArray(int size) {
      return new NinePatchInfo[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return createNinePatchInfo(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      // The array is created as NinePatchInfo[], so a caller's cast back to that type succeeds.
      return newNinePatchInfoArray(size);
   }
}
