package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

/** The wallet's app detail in the mi protocol: the same fields and parcel form as the data one. */
public class SeAppDetail extends com.unionpay.tsmservice.data.SeAppDetail {
   public static final Creator CREATOR = new SeAppDetailCreator();

   SeAppDetail(Parcel parcel) {
      super(parcel);
   }
}
