/*
 * Builds day-coded pages for a holder fragment and tracks the live ones. getCount and getItem both
 * read the shared codes list, so position i always shows codes[i]. The holder's concrete type
 * picks the page class and is handed to the page as its event source. The fragments map is filled
 * in instantiateItem and emptied in destroyItem, so it holds only pages that currently exist.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The pages of a holder keyed by day codes (YYYYMMdd): single days (TasksFragment) for
 * DaysHolderFragment, month+day pages (MonthDayFragment) for MonthsDaysFragment, months
 * (MonthFragment) for AgendaViewFragment. Each page gets its code as "day_code".
 */
public final class DayPagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> codes;
    public final DatePickerFragment holder;
    /** The live pages by position. */
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public DayPagerAdapter(FragmentManager fragmentManager, List codes, DatePickerFragment holder) {
        // Only the page on screen is resumed; its neighbours stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.codes = codes;
        this.holder = holder;
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("day_code", codes.get(position));
        Fragment fragment;
        // Any holder that is neither AgendaViewFragment nor MonthsDaysFragment is cast to
        // DaysHolderFragment, so the holder must be one of these three types.
        if (holder instanceof AgendaViewFragment) {
            MonthFragment month = new MonthFragment();
            month.eventSource = (AgendaViewFragment) holder;
            fragment = month;
        } else if (holder instanceof MonthsDaysFragment) {
            fragment = new MonthDayFragment();
        } else {
            TasksFragment day = new TasksFragment();
            day.eventsAdapter = (DaysHolderFragment) holder;
            fragment = day;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentStatePagerAdapter calls getItem only when it has no fragment for this position
        // yet, so the page recorded here may be one it already holds.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the base class tears the page down, so the map never hands out a page
        // that is being destroyed.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
