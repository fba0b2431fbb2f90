/*
 * Supplies one page per entry of a list of years to a fragment pager. getItem builds a
 * TopNavigationFragment whose "year" argument is the year at that position and gives it the shared
 * PagerState. instantiateItem and destroyItem keep the fragments map in step with the pages the
 * base adapter holds, so other code can reach a live page by its position.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** The year pages (TopNavigationFragment) of the years pager (PagerState); each gets "year". */
public final class YearsPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Integer> years;
    public final PagerState holder;
    /** The live pages by position. */
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * The raw list is stored as given and must hold Integer values; getCount reads its current
     * size on each call.
     */
    public YearsPagerAdapter(FragmentManager fragmentManager, List years, PagerState holder) {
        // With this behaviour only the current page reaches the resumed state; its neighbours stop
        // at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.years = years;
        this.holder = holder;
    }

    @Override
    public int getCount() {
        return years.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("year", years.get(position));
        TopNavigationFragment fragment = new TopNavigationFragment();
        fragment.dataStore = holder;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base adapter may return a fragment restored from saved state without calling
        // getItem, so the map is filled here rather than in getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
