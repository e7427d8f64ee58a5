/*
 * Builds SeAppDetail objects when Android unmarshals them from a Parcel, and sized arrays of them;
 * the untyped Parcelable.Creator overrides just forward to the typed methods.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return this.createDetail(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return this.createDetailArray(size);
   }

   public final SeAppDetail createDetail(Parcel parcel) {
      return new SeAppDetail(parcel);
   }

   public final SeAppDetail[] createDetailArray(int size) {
      return new SeAppDetail[size];
   }
}
