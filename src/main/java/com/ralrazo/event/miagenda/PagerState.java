/*
 * Fragment that pages through a range of years centred on a selected year, shown in a MyViewPager.
 * onCreate fixes selectedYear and todayYear. onCreateView inflates the pager and then calls
 * initPageManager, which builds a YearsPagerAdapter from the year list and opens the middle page.
 * clearSelection returns to the current year, and showDatePicker reloads events around the visible
 * page. applyChanges opens a year-only DatePicker dialog whose OK button goes to
 * YearPickedListener.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.calendarus.commons.views.MyViewPager;
import com.duolingo.open.rtlviewpager.RtlViewPager;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public final class PagerState extends DatePickerFragment {
    public int defaultPage;
    public MyViewPager viewPager;
    public int todayYear;
    public int selectedYear;
    public boolean isActive;
    public final int yearCount;
    public final int dayStartOffset;

    public PagerState() {
        // yearCount sets the length of the year list, and dayStartOffset is the value
        // getFirstDayOfWeek reports.
        this.yearCount = 61;
        this.dayStartOffset = 2;
    }

    @Override
    public final DateTime getSelectedDate() {
        return null;
    }

    @Override
    public final String getDayCode() {
        return DayCodeFormatter.today();
    }

    @Override
    public final int getFirstDayOfWeek() {
        return this.dayStartOffset;
    }

    @Override
    public final void clearSelection() {
        // The adapter must be rebuilt because its years are centred on selectedYear at the moment
        // it is created.
        this.selectedYear = this.todayYear;
        initPageManager();
    }

    @Override
    public final boolean isWithinRange() {
        // Pairs with clearSelection, which makes this false again by resetting selectedYear.
        return this.selectedYear != this.todayYear;
    }

    @Override
    public final void showDatePicker() {
        RtlViewPager rtlViewPager = this.viewPager;
        PagerAdapter adapter = rtlViewPager.getAdapter();
        YearsPagerAdapter yearsAdapter;
        // Any other adapter, or none, leaves this method with nothing to do.
        if (adapter instanceof YearsPagerAdapter) {
            yearsAdapter = (YearsPagerAdapter) adapter;
        } else {
            yearsAdapter = null;
        }
        if (yearsAdapter != null) {
            int currentItem = this.viewPager.getCurrentItem();
            // Refresh the current page and its two neighbours.
            for (int i = -1; i < 2; i++) {
                // The loop covers indices currentItem - 1 to currentItem + 1, and pages with no
                // fragment entry are skipped.
                TopNavigationFragment fragment = (TopNavigationFragment) yearsAdapter.fragments.get(currentItem + i);
                if (fragment != null) {
                    fragment.loadEvents();
                }
            }
        }
    }

    @Override
    public final void applyChanges() {
        // Without an attached activity no dialog can be built, so nothing happens.
        if (getActivity() == null) {
            return;
        }
        DatePicker datePicker = createDatePicker();
        // Hide the day and month spinners of the picker.
        View daySpinner = datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        ViewColorExtensionsKt.hideView(daySpinner);
        View monthSpinner = datePicker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
        ViewColorExtensionsKt.hideView(monthSpinner);
        // Example: selectedYear 2000 gives "20000523", which is parsed in UTC and read back as a
        // DateTime. The picker then opens on year 2000, month index 4 (May, zero-based), day 1.
        String dayCode = this.selectedYear + "0523";
        String dateString = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(dayCode).toString();
        DateTime dateTime = new DateTime(dateString);
        datePicker.init(dateTime.getYear(), dateTime.getMonthOfYear() - 1, 1, null);
        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder;
        if (activity != null) {
            builder = StyledDialogKt.getDialogBuilder(activity);
        } else {
            builder = null;
        }
        // The positive button hands the picker to YearPickedListener along with this fragment;
        // cancel only closes the dialog.
        AlertDialog.Builder dialogBuilder = builder.setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new YearPickedListener(this, datePicker));
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            StyledDialogKt.showStyledDialog$default(currentActivity, datePicker, dialogBuilder, 0, null, false, null, 60);
        }
    }

    /**
     * Rebuilds the adapter around selectedYear. It runs on view creation and from clearSelection.
     */
    public final void initPageManager() {
        int year = this.selectedYear;
        int count = this.yearCount;
        ArrayList arrayList = new ArrayList<>(count);
        Object emptySpan = IntSpan.EMPTY;
        // half is 61 / 2 = 30, so a selectedYear of 2000 gives the span 1970 to 2030 with step 1.
        int half = count / 2;
        CollectionHelpers.collectInto(new IntSpan(year - half, half + year, 1), arrayList);
        androidx.fragment.app.FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        YearsPagerAdapter yearsAdapter = new YearsPagerAdapter(supportFragmentManager, arrayList, this);
        // The middle index, 30 for a list of 61 years, is the page opened once the adapter is set.
        this.defaultPage = arrayList.size() / 2;
        RtlViewPager rtlViewPager = this.viewPager;
        rtlViewPager.setAdapter(yearsAdapter);
        rtlViewPager.OooO0O0(new PageSelectionListener(this, arrayList, 4));
        rtlViewPager.setCurrentItem(this.defaultPage);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("year_to_open");
        } else {
            string = null;
        }
        // A year_to_open argument is parsed as a date string. Without one the current date is
        // used, so selectedYear and todayYear start equal.
        String year = (string != null ? DateTime.parse(string) : new DateTime()).toString("YYYY");
        this.selectedYear = Integer.parseInt(year);
        String currentYear = new DateTime().toString("YYYY");
        this.todayYear = Integer.parseInt(currentYear);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_years_holder, viewGroup, false);
        // The layout root must be the MyViewPager itself, because the cast below depends on it.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        MyViewPager pager = (MyViewPager) inflate;
        Context context = requireContext();
        int backgroundColor = ContextHelpers.getBackgroundColor(context);
        pager.setBackground(new ColorDrawable(backgroundColor));
        this.viewPager = pager;
        // The id changes with each creation and stays within 0 to 99999.
        pager.setId((int) (System.currentTimeMillis() % 100000));
        // viewPager must be assigned before this call, since initPageManager dereferences it.
        initPageManager();
        return pager;
    }
}
