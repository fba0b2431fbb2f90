/*
 * Creator for PatternLockView.SavedState that leaves all parcel reading to the SavedState
 * constructor and builds typed arrays for newArray.
 */
package com.andrognito.patternlockview;

import android.os.Parcel;
import android.os.Parcelable;

public final class OooO0OO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PatternLockView.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PatternLockView.SavedState[size];
    }
}
