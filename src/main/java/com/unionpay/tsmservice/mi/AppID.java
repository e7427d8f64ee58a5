/*
 * Carries an app id and app key between processes as a Parcelable, writing and reading the two
 * strings in one fixed order.
 */
package com.unionpay.tsmservice.mi;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable {
   /**
    * Android finds the unmarshalling factory through a public static field named CREATOR.
    */
   public static final Creator CREATOR = new AppIDCreator();
   String appId = "";
   String appKey = "";

   /**
    * Reads appId then appKey, matching writeToParcel; if only one order changes, the two values
    * swap.
    */
   public AppID(Parcel parcel) {
      this.appId = parcel.readString();
      this.appKey = parcel.readString();
   }

   public AppID(String appId, String appKey) {
      this.appId = appId;
      this.appKey = appKey;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public String getAppId() {
      return this.appId;
   }

   public void setAppId(String appId) {
      this.appId = appId;
   }

   public String getAppKey() {
      return this.appKey;
   }

   public void setAppKey(String appKey) {
      this.appKey = appKey;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.appId);
      parcel.writeString(this.appKey);
   }
}
