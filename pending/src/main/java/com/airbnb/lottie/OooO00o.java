/*
 * Rebuilds LottieAnimationView.SavedState from a parcel. After construction it reads a string,
 * float, int, string, int and int into its fields in that order, so a writer must emit the same
 * sequence.
 */
package com.airbnb.lottie;

import android.os.Parcel;
import android.os.Parcelable;

public final class OooO00o implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        LottieAnimationView.SavedState savedState = new LottieAnimationView.SavedState(parcel);
        savedState.OooO0oO = parcel.readString();
        savedState.OooO = parcel.readFloat();
        // Only an int equal to 1 becomes true; any other value becomes false.
        boolean flag = parcel.readInt() == 1;
        savedState.OooOO0 = flag;
        savedState.OooOO0O = parcel.readString();
        savedState.OooOO0o = parcel.readInt();
        savedState.OooOOO0 = parcel.readInt();
        return savedState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LottieAnimationView.SavedState[size];
    }
}
