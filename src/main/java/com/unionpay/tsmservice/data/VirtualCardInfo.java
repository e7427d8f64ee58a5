/*
 * A Parcelable of three strings. The Parcel constructor and writeToParcel must keep the same field
 * order, or the values shift into the wrong fields.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class VirtualCardInfo implements Parcelable {
   public static final Creator CREATOR = new VirtualCardInfoCreator();
   String mpan;
   String cardType;
   String lastDigits;

   VirtualCardInfo(Parcel parcel) {
      this.mpan = parcel.readString();
      this.cardType = parcel.readString();
      this.lastDigits = parcel.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.mpan);
      parcel.writeString(this.cardType);
      parcel.writeString(this.lastDigits);
   }
}
