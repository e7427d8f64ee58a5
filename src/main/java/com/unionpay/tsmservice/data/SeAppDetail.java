/*
 * A Parcelable carrying seven strings about one app. The Parcel constructor reads them in exactly
 * the order writeToParcel writes them, so adding, removing or reordering a field must change both
 * together, or every later field is read into the wrong slot. CREATOR is a SeAppDetailCreator
 * instance. The constructor is package-private, so code outside this package builds instances only
 * through CREATOR.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppDetail implements Parcelable {
   public static final Creator CREATOR = new SeAppDetailCreator();
   String appAid;
   String appName;
   String appVersion;
   String lastDigits;
   String mpanId;
   String mpanStatus;
   String issuerName;

   /**
    * The parcel must be positioned at the first string that writeToParcel wrote.
    */
   SeAppDetail(Parcel parcel) {
      this.appAid = parcel.readString();
      this.appName = parcel.readString();
      this.appVersion = parcel.readString();
      this.lastDigits = parcel.readString();
      this.mpanId = parcel.readString();
      this.mpanStatus = parcel.readString();
      this.issuerName = parcel.readString();
   }

   @Override
   public int describeContents() {
      // 0 because the parcel holds only strings and no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.appAid);
      parcel.writeString(this.appName);
      parcel.writeString(this.appVersion);
      parcel.writeString(this.lastDigits);
      parcel.writeString(this.mpanId);
      parcel.writeString(this.mpanStatus);
      parcel.writeString(this.issuerName);
   }
}
