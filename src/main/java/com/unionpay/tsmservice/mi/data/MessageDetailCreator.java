/*
 * Parcel factory for MessageDetail: the raw Parcelable.Creator overrides forward to typed helpers,
 * which build an instance from the parcel or allocate a MessageDetail[] whose slots all start
 * null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements
      Parcelable.Creator {
   public final MessageDetail createMessageDetail(Parcel parcel) {
      return new MessageDetail(parcel);
   }

   public final MessageDetail[] newMessageDetailArray(int size) {
      return new MessageDetail[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return createMessageDetail(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return newMessageDetailArray(size);
   }
}
