/*
 * Click handler for a TopNavigationFragment, with mode set by the caller. Mode 0 moves the
 * fragment's pager back one page, and mode 1 moves it forward one page. Any other mode asks the
 * hosting MainAct's picked fragment to apply its changes. Page moves do nothing while the
 * fragment's dataStore is null. The date action does nothing while the fragment is detached or
 * hosted by another activity.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class PagerClickListener implements View.OnClickListener {
    public final int mode;
    public final TopNavigationFragment owner;

    /**
     * The id picks the action in onClick: 0 is the previous page, 1 the next page, and anything
     * else applies the picker's changes.
     */
    public PagerClickListener(TopNavigationFragment nav, int id) {
        this.mode = id;
        this.owner = nav;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TopNavigationFragment nav = owner;
                Intrinsics.checkNotNullParameter(nav, "this$0");
                PagerState optionSelection = nav.dataStore;
                // With no PagerState yet, the click is silently ignored.
                if (optionSelection != null) {

                    RtlViewPager pager3 = optionSelection.viewPager;
                    // A PagerState whose viewPager was never set throws with the property name
                    // "viewPager" instead of a bare NullPointerException.
                    if (pager3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }


                    RtlViewPager pager = optionSelection.viewPager;
                    if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    // The target is computed from the current page, so a click on page 3 requests
                    // page 2.
                    pager3.setCurrentItem(pager.getCurrentItem() - 1);
                }
                return;
            case 1:
                TopNavigationFragment nav2 = owner;
                Intrinsics.checkNotNullParameter(nav2, "this$0");
                PagerState optionSelection2 = nav2.dataStore;
                if (optionSelection2 != null) {
                    RtlViewPager pager4 = optionSelection2.viewPager;
                    if (pager4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }

                    RtlViewPager pager2 = optionSelection2.viewPager;
                    if (pager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    // Same lookup as the back case, but one page forward, so a click on page 3
                    // requests page 4.
                    pager4.setCurrentItem(pager2.getCurrentItem() + 1);
                }
                return;
            default:
                androidx.fragment.app.Fragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null while the fragment is not attached, so detached clicks
                // are skipped.
                if (fragment.isAdded()) {
                    FragmentActivity it = fragment.getActivity();
                    // Any other host activity yields null and the click does nothing.
                    MainAct main = it instanceof MainAct ? (MainAct) it : null;
                    if (main != null) {
                        // The picked item is cast to DatePickerFragment, so an item of another
                        // type throws ClassCastException.
                        DatePickerFragment picker = (DatePickerFragment) CollectionUtils.pickItem(main.fragments);
                        picker.applyChanges();
                    }
                }
                return;
        }
    }
}
