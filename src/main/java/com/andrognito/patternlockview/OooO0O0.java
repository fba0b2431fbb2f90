/*
 * Creator that restores a PatternLockView.Dot by reading two ints, first into OooO0oo and then
 * into OooO0oO. A writer must use that same order.
 */
package com.andrognito.patternlockview;

import android.os.Parcel;
import android.os.Parcelable;

public final class OooO0O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PatternLockView.Dot dot = new PatternLockView.Dot();
        dot.OooO0oo = parcel.readInt();
        dot.OooO0oO = parcel.readInt();
        return dot;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PatternLockView.Dot[size];
    }
}
