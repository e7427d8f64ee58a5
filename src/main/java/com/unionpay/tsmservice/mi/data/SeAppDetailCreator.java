/*
 * Rebuilds SeAppDetail from a Parcel and sizes SeAppDetail arrays; createFromParcel and newArray
 * return Object because Creator is implemented raw, and they delegate to the typed methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
	public final SeAppDetail createSeAppDetail(Parcel parcel) {
		return new SeAppDetail(parcel);
	}

	public final SeAppDetail[] newSeAppDetailArray(int size) {
		return new SeAppDetail[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return createSeAppDetail(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return newSeAppDetailArray(size);
	}
}
