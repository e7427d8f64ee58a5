/*
 * A Parcelable of five message strings. The Parcel constructor reads them in the order
 * writeToParcel writes them, and that order must stay matched. CREATOR comes from
 * MessageDetailCreator.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetail implements Parcelable {
   public static final Creator CREATOR = new MessageDetailCreator();
   String messageId;
   String messageDate;
   String messagePriority;
   String expirationDate;
   String content;

   MessageDetail(Parcel parcel) {
      this.messageId = parcel.readString();
      this.messageDate = parcel.readString();
      this.messagePriority = parcel.readString();
      this.expirationDate = parcel.readString();
      this.content = parcel.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.messageId);
      parcel.writeString(this.messageDate);
      parcel.writeString(this.messagePriority);
      parcel.writeString(this.expirationDate);
      parcel.writeString(this.content);
   }
}
