/*
 * PagerAdapter wrapper that lets a RtlViewPager show another adapter's pages in mirrored order.
 * While viewPager.OooOoOO() returns true, each position-based call maps position i to count - 1 -
 * i before reaching the delegate, and getItemPosition maps the delegate's answer back the same
 * way. Calls that take no position pass straight through. The constructor registers a
 * CursorDataSetObserver on the delegate, and dispatchSuperDataSetChanged is the route by which
 * outside code reaches the base class notifyDataSetChanged.
 */
package com.ralrazo.event.miagenda;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class RtlPagerAdapter extends PagerAdapter {
    public final PagerAdapter delegate;
    public final RtlViewPager viewPager;

    public RtlPagerAdapter(RtlViewPager rtlViewPager, PagerAdapter basePagerAdapter) {
        this.viewPager = rtlViewPager;
        this.delegate = basePagerAdapter;
        // Registered once in the constructor; no code here ever unregisters it from the delegate.
        basePagerAdapter.registerDataSetObserver(new CursorDataSetObserver(this));
    }

    // Lets the observer of the wrapped adapter reach the base notifyDataSetChanged.
    public static void dispatchSuperDataSetChanged(RtlPagerAdapter adapter) {
        adapter.superNotifyDataSetChanged();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void finishUpdate(ViewGroup viewPager) {
        this.delegate.finishUpdate(viewPager);
    }

    // Positions are mirrored while the pager is right-to-left.
    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getItemPosition(Object obj) {
        PagerAdapter basePagerAdapter = this.delegate;
        int position = basePagerAdapter.getItemPosition(obj);
        int pagerConstant = RtlViewPager.OoooooO;
        if (this.viewPager.OooOoOO()) {
            // Both PagerAdapter.POSITION_UNCHANGED (-1) and POSITION_NONE (-2) come back as
            // POSITION_NONE while mirrored; other positions flip, so count 5 and position 1 give
            // 3.
            return (position == -1 || position == -2) ? -2 : (basePagerAdapter.getCount() - position) - 1;
        }
        return position;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final float getPageWidth(int i) {
        int pagerConstant = RtlViewPager.OoooooO;
        boolean reversed = this.viewPager.OooOoOO();
        PagerAdapter basePagerAdapter = this.delegate;
        // Example: with 4 pages and mirroring on, page 0 asks the delegate for page 3, and page 3
        // asks for page 0.
        return basePagerAdapter.getPageWidth(reversed ? (basePagerAdapter.getCount() - i) - 1 : i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int i) {
        int pagerConstant = RtlViewPager.OoooooO;
        boolean reversed = this.viewPager.OooOoOO();
        PagerAdapter basePagerAdapter = this.delegate;
        return basePagerAdapter.getPageTitle(reversed ? (basePagerAdapter.getCount() - i) - 1 : i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        int pagerConstant = RtlViewPager.OoooooO;
        boolean reversed = this.viewPager.OooOoOO();
        PagerAdapter basePagerAdapter = this.delegate;
        // instantiateItem, setPrimaryItem and destroyItem use the same mapping, so the delegate
        // sees the same index for a page across its whole lifetime.
        return basePagerAdapter.instantiateItem(viewPager, reversed ? (basePagerAdapter.getCount() - i) - 1 : i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void setPrimaryItem(ViewGroup viewPager, int i, Object obj) {
        int pagerConstant = RtlViewPager.OoooooO;
        boolean reversed = this.viewPager.OooOoOO();
        PagerAdapter basePagerAdapter = this.delegate;
        basePagerAdapter.setPrimaryItem(viewPager, reversed ? (basePagerAdapter.getCount() - i) - 1 : i, obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewPager, int i, Object obj) {
        int pagerConstant = RtlViewPager.OoooooO;
        boolean reversed = this.viewPager.OooOoOO();
        PagerAdapter basePagerAdapter = this.delegate;
        basePagerAdapter.destroyItem(viewPager, reversed ? (basePagerAdapter.getCount() - i) - 1 : i, obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        // Matching a view to an object needs no index, so nothing is mirrored here.
        return this.delegate.isViewFromObject(view, obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void notifyDataSetChanged() {
        // Goes to the delegate instead of the base class; superNotifyDataSetChanged is the only
        // path to the base implementation.
        this.delegate.notifyDataSetChanged();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers given to this wrapper are stored on the delegate, not in the wrapper's own
        // base-class list.
        this.delegate.registerDataSetObserver(dataSetObserver);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        this.delegate.restoreState(parcelable, classLoader);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Parcelable saveState() {
        return this.delegate.saveState();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void startUpdate(ViewGroup viewPager) {
        this.delegate.startUpdate(viewPager);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.delegate.unregisterDataSetObserver(dataSetObserver);
    }

    private void superNotifyDataSetChanged() {
        // Notifies only the observers held by this wrapper's base class, which are separate from
        // those registered through registerDataSetObserver.
        super.notifyDataSetChanged();
    }
}
