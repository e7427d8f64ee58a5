/*
 * Builds VirtualCardInfo objects when Android unmarshals them from a Parcel, and sized arrays of
 * them; the untyped Parcelable.Creator overrides just forward to the typed methods.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return this.createInfo(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return this.createInfoArray(size);
   }

   public final VirtualCardInfo createInfo(Parcel parcel) {
      return new VirtualCardInfo(parcel);
   }

   public final VirtualCardInfo[] createInfoArray(int size) {
      return new VirtualCardInfo[size];
   }
}
