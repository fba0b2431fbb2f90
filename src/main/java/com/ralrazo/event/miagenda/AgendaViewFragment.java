/*
 * Shows a month pager and keeps the picked day as a YYYYMMdd code in dayCode, beside todayCode for
 * today. onCreate must set both codes before onCreateView builds the pager through setupPager,
 * which clearSelection also reruns. Codes are parsed in UTC, and showDatePicker reloads the shown
 * page and its two neighbours.
 */
package com.ralrazo.event.miagenda;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.calendarus.commons.views.MyViewPager;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * The month view (view 1): a pager of 251 months (MonthFragment pages, DayPagerAdapter) centred
 * on the month of the "day_code" argument.
 */
public final class AgendaViewFragment extends DatePickerFragment {
    public final int monthCount = 251;
    public MyViewPager viewPager;
    public String todayCode = "";
    public String dayCode = "";
    public boolean changed;

    @Override
    public final DateTime getSelectedDate() {
        // Returns null only for an empty code; otherwise it is midnight UTC of that day.
        return dayCode.isEmpty() ? null : DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(dayCode);
    }

    @Override
    public final String getDayCode() {
        return dayCode;
    }

    @Override
    public final int getFirstDayOfWeek() {
        return 1;
    }

    @Override
    public final void clearSelection() {
        this.dayCode = todayCode;
        setupPager();
    }

    /** True while another month than the current one is shown. */
    @Override
    public final boolean isWithinRange() {
        // Only the first six characters, year and month, count, so another day of the current
        // month gives false.
        return !dayCode.substring(0, 6).equals(todayCode.substring(0, 6));
    }

    /** Reloads the events of the shown month and its neighbours. */
    @Override
    public final void showDatePicker() {
        if (viewPager == null || !(viewPager.getAdapter() instanceof DayPagerAdapter)) {
            return;
        }
        DayPagerAdapter adapter = (DayPagerAdapter) viewPager.getAdapter();
        int current = viewPager.getCurrentItem();
        // offset runs -1, 0, 1. A page that is not a MonthFragment, or has no presenter yet, is
        // skipped.
        for (int offset = -1; offset < 2; offset++) {
            Fragment page = adapter.fragments.get(current + offset);
            if (page instanceof MonthFragment && ((MonthFragment) page).monthPresenter != null) {
                ((MonthFragment) page).setDateFromDayCode();
            }
        }
    }

    /** Asks for a month and year and shows that month. */
    @Override
    public final void applyChanges() {
        if (getActivity() == null) {
            return;
        }
        DatePicker picker = createDatePicker();
        // Hides the framework's own day spinner, found by name; where none exists, the picker
        // keeps its day field.
        View daySpinner = picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (daySpinner != null) {
            daySpinner.setVisibility(View.GONE);
        }
        DateTime selected = getSelectedDate();
        // Joda months run 1 to 12 and DatePicker months 0 to 11, hence the minus one; the day is
        // pinned to 1.
        picker.init(selected.getYear(), selected.getMonthOfYear() - 1, 1, null);
        new AlertDialog.Builder(requireActivity())
                .setView(picker)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DatePickerListener(this, selected, picker, 2))
                .show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getArguments() != null ? getArguments().getString("day_code") : null;
        // Today comes from the device zone; dayCode falls back to it when the arguments carry no
        // day_code.
        this.todayCode = new DateTime().toString("YYYYMMdd");
        this.dayCode = code != null ? code : todayCode;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyViewPager pager = (MyViewPager) inflater.inflate(R.layout.fragment_days_holder, container, false);
        // A clock-based id from 0 to 99,999: a millisecond time ending in 123456 gives 23456.
        pager.setId((int) (System.currentTimeMillis() % 100000));
        this.viewPager = pager;
        setupPager();
        return pager;
    }

    /** One code a month (the picked day kept), the selected month in the middle. */
    public final void setupPager() {
        DateTime date = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(dayCode);
        ArrayList<String> codes = new ArrayList<>(monthCount);
        // monthCount / 2 is 125, so month runs from -125 to 125. That gives 251 codes with offset
        // 0 at index 125, the item setCurrentItem picks. plusMonths clamps the day, so 31 becomes
        // 30 in a 30-day month.
        for (int month = -monthCount / 2; month <= monthCount / 2; month++) {
            codes.add(date.plusMonths(month).toString("YYYYMMdd"));
        }
        viewPager.setAdapter(new DayPagerAdapter(requireActivity().getSupportFragmentManager(), codes, this));
        // The listener gets the same codes list the adapter pages over, so both map a position to
        // the same month.
        viewPager.OooO0O0(new PageSelectionListener(this, codes, 2));
        viewPager.setCurrentItem(codes.size() / 2);
    }
}
