/*
 * Creator that restores ViewPager2.SavedState from a parcel. It reads the recycler view id,
 * current item and adapter state in that order.
 */
package androidx.viewpager2.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class OooO00o implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ViewPager2.SavedState savedState = new ViewPager2.SavedState(parcel, null);
        savedState.mRecyclerViewId = parcel.readInt();
        savedState.mCurrentItem = parcel.readInt();
        savedState.mAdapterState = parcel.readParcelable(null);
        return savedState;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        ViewPager2.SavedState savedState = new ViewPager2.SavedState(parcel, classLoader);
        savedState.mRecyclerViewId = parcel.readInt();
        savedState.mCurrentItem = parcel.readInt();
        savedState.mAdapterState = parcel.readParcelable(classLoader);
        return savedState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ViewPager2.SavedState[size];
    }
}
