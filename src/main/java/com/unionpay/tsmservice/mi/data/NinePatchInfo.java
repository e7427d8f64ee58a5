/*
 * Parcels a bitmap followed by its chunk bytes. The constructor reads them back in that same
 * order.
 */
package com.unionpay.tsmservice.mi.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A nine-patch background for the secure keyboard: its bitmap and nine-patch chunk.
 */
public class NinePatchInfo implements Parcelable {
   public static final Creator CREATOR = new NinePatchInfoCreator();
   Bitmap bitmap;
   byte[] chunk;

   NinePatchInfo(Parcel parcel) {
      // Read with Bitmap's class loader so the framework class resolves. A bitmap written as null
      // comes back as null.
      this.bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
      // createByteArray returns null when a null array was written, so chunk may be null.
      this.chunk = parcel.createByteArray();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // flags are passed through so the bitmap's own parcelling sees the caller's write flags.
      parcel.writeParcelable(this.bitmap, flags);
      parcel.writeByteArray(this.chunk);
   }
}
