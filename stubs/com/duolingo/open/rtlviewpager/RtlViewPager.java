// Stand-in for the RtlViewPager library (com.duolingo.open.rtlviewpager), which no registry here
// serves. A ViewPager that, in a right-to-left layout, shows its adapter's pages in mirrored
// order: it wraps the adapter in the app's RtlPagerAdapter and page listeners in
// RtlPageChangeListener, so callers keep working with unmirrored positions. Obfuscated names are
// the ones the app's code calls.
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.event.miagenda.PageChangeListener;
import com.ralrazo.event.miagenda.RtlPageChangeListener;
import com.ralrazo.event.miagenda.RtlPagerAdapter;

public class RtlViewPager extends ViewPager {
    public static int OoooooO;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // True while pages are mirrored.
    public boolean OooOoOO() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    // The adapter ViewPager itself holds (the mirroring wrapper).
    public static PagerAdapter OooOoO0(RtlViewPager pager) {
        return pager.getWrapperAdapter();
    }

    public static PagerAdapter OooOoO(RtlViewPager pager) {
        return pager.getWrapperAdapter();
    }

    private PagerAdapter getWrapperAdapter() {
        return super.getAdapter();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter != null ? new RtlPagerAdapter(this, adapter) : null);
        setCurrentItem(0);
    }

    // The adapter the caller set, not the wrapper.
    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof RtlPagerAdapter ? ((RtlPagerAdapter) adapter).delegate : adapter;
    }

    private int mirror(int position) {
        PagerAdapter adapter = super.getAdapter();
        return adapter != null && OooOoOO() ? adapter.getCount() - position - 1 : position;
    }

    @Override
    public int getCurrentItem() {
        return mirror(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(mirror(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(mirror(item), smoothScroll);
    }

    // Adds a page listener that is told unmirrored positions.
    public void OooO0O0(PageChangeListener listener) {
        RtlPageChangeListener rtl = new RtlPageChangeListener(this, listener);
        addOnPageChangeListener(new OnPageChangeListener() {
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                rtl.onPageScrolled(position, offset, offsetPixels);
            }

            public void onPageSelected(int position) {
                rtl.onPageSelected(position);
            }

            public void onPageScrollStateChanged(int state) {
                rtl.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), getCurrentItem(), OooOoOO());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.superState);
        // The page is kept even when the layout direction changed in between.
        if (saved.isRtl != OooOoOO()) {
            setCurrentItem(saved.position, false);
        }
    }

    public static class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new OooO00o();
        final Parcelable superState;
        final int position;
        final boolean isRtl;

        SavedState(Parcelable superState, int position, boolean isRtl) {
            this.superState = superState;
            this.position = position;
            this.isRtl = isRtl;
        }

        public SavedState(Parcel in, ClassLoader loader) {
            superState = in.readParcelable(loader != null ? loader : getClass().getClassLoader());
            position = in.readInt();
            isRtl = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(superState, flags);
            out.writeInt(position);
            out.writeByte((byte) (isRtl ? 1 : 0));
        }
    }
}
