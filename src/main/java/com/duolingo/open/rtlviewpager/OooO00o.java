/*
 * Parcelable creator that rebuilds RtlViewPager.SavedState from a Parcel, with or without a class
 * loader, and allocates arrays of it.
 */
package com.duolingo.open.rtlviewpager;

import android.os.Parcel;
import android.os.Parcelable;

public final class OooO00o implements Parcelable.ClassLoaderCreator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		// Passes null when the caller gives no class loader.
		return new RtlViewPager.SavedState(parcel, null);
	}

	@Override
	public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
		return new RtlViewPager.SavedState(parcel, classLoader);
	}

	@Override
	public Object[] newArray(int size) {
		return new RtlViewPager.SavedState[size];
	}
}
