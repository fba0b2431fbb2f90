/*
 * Shows a pager of month pages centred on a selected day code and lets the user jump to another
 * month through a month/year dialog. onCreate reads the selected code from the "day_code" argument
 * and records today's code; onCreateView then installs the pager, and setupPager fills it with
 * month-start codes around the selection. In getDayCode the current page's own day code, when
 * non-empty, takes precedence over the stored selection. clearSelection and setupPager both work
 * through selectedDayCode, which decides the centre month.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.calendarus.commons.views.MyViewPager;
import com.duolingo.open.rtlviewpager.RtlViewPager;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;

public final class MonthsDaysFragment extends DatePickerFragment {
    public int centerIndex;
    public MyViewPager viewPager;
    public boolean pagerFlag;
    public String todayCode = "";
    public String selectedDayCode = "";
    /**
     * With 251, setupPager builds offsets -125 through +125 months, so the selected month sits at
     * index 125.
     */
    public final int pageCount = 251;
    public final int firstDayOfWeek = 7;

    @Override
    public final int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    @Override
    public final String getDayCode() {
        // The current page is consulted first; an empty code on that page, or an adapter of
        // another type, falls back to the selection or today's code below.
        RtlViewPager mvp = viewPager;
        String dayCode = null;
        if (mvp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        PagerAdapter rtl = mvp.getAdapter();
        DayPagerAdapter dpa;
        if (rtl instanceof DayPagerAdapter) {
            dpa = (DayPagerAdapter) rtl;
        } else {
            dpa = null;
        }
        if (dpa != null) {
            RtlViewPager mvp1 = this.viewPager;
            if (mvp1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }
            int currentViewPagerItem = mvp1.getCurrentItem();
            String pageDayCode = ((MonthDayFragment) dpa.fragments.get(currentViewPagerItem)).dayCode;
            if (pageDayCode.length() != 0) {
                dayCode = pageDayCode;
            }
            if (dayCode != null) {
                return dayCode;
            }
        }
        // When the selected code and today's code normalise differently the stored selection is
        // returned, otherwise today's code.
        if (isWithinRange()) {
            dayCode = this.selectedDayCode;
        } else {
            dayCode = this.todayCode;
        }
        return dayCode;
    }

    @Override
    public final DateTime getSelectedDate() {
        // Returns null while no day code has been selected; applyChanges requires a non-null
        // result here.
        DateTime dateTime = null;
        if (!Intrinsics.areEqual(this.selectedDayCode, "")) {
            String dayCode = this.selectedDayCode;
            Intrinsics.checkNotNullParameter(dayCode, "dayCode");
            // Parsing happens in UTC and the result is re-created in UTC from its string form, so
            // the returned date carries no local-zone shift.
            String parsed = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC)
                    .parseDateTime(dayCode).toString();
            dateTime = new DateTime(parsed, DateTimeZone.UTC);
        }
        return dateTime;
    }

    // True when the selected month differs from the current month
    @Override
    public final boolean isWithinRange() {
        boolean worked = false;
        if (!ErrorListener2.normalize(this.selectedDayCode).equals(ErrorListener2.normalize(this.todayCode)))
            worked = true;
        return worked;
    }

    // Refreshes the current page and its two neighbours
    @Override
    public final void showDatePicker() {
        RtlViewPager mvp = this.viewPager;
        if (mvp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        PagerAdapter rtl = mvp.getAdapter();
        DayPagerAdapter dpa;
        if (rtl instanceof DayPagerAdapter) {
            dpa = (DayPagerAdapter) rtl;
        } else {
            dpa = null;
        }

        if (dpa != null) {
            RtlViewPager mvp1 = this.viewPager;
            if (mvp1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            }

            int currentViewPagerItem = mvp1.getCurrentItem();

            // A null entry is skipped, so only pages that hold a fragment have their selection
            // redrawn.
            for (int i = -1; i < 2; i++) {
                MonthDayFragment mf = (MonthDayFragment) dpa.fragments.get(currentViewPagerItem + i);
                if (mf != null) {
                    mf.updateSelectedDate();
                }
            }
        }
    }

    @Override
    public final void clearSelection() {
        this.selectedDayCode = this.todayCode;
        // Rebuilding the pager re-centres it on today's month, since setupPager reads
        // selectedDayCode.
        setupPager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        String dayCodeList = bundle != null ? bundle.getString("day_code") : null;

        // A missing argument leaves the selection empty; getSelectedDate then returns null.
        this.selectedDayCode = dayCodeList != null ? dayCodeList : "";
        this.todayCode = DayCodeFormatter.today();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_months_days_holder, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a MyViewPager, or this cast throws.
        MyViewPager mvp = (MyViewPager) rootView;
        this.viewPager = mvp;
        // The remainder keeps the id within 0 to 99999; for example a clock reading ending in
        // 1234567 gives 34567.
        mvp.setId((int) (System.currentTimeMillis() % 100000));
        // setupPager needs viewPager set first, so this order matters.
        setupPager();
        return mvp;
    }

    // Shows a month/year picker dialog with the day field hidden
    @Override
    public final void applyChanges() {
        if (this.getActivity() == null) {
            return;
        }
        DatePicker datePicker = this.createDatePicker();
        // The platform's "day" spinner is looked up by resource name and hidden, leaving only
        // month and year.
        View view = datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ViewColorExtensionsKt.hideView(view);
        DateTime dt = this.getSelectedDate();
        Intrinsics.checkNotNull(dt);
        // DatePicker months are zero-based, so Joda's month 3 becomes 2; the day is fixed at 1.
        datePicker.init(dt.getYear(), dt.getMonthOfYear() - 1, 1, null);
        FragmentActivity activity = this.getActivity();
        AlertDialog.Builder getResolver;
        if (activity != null) {
            getResolver = StyledDialogKt.getDialogBuilder(activity);
        } else {
            getResolver = null;
        }
        Intrinsics.checkNotNull(getResolver);
        AlertDialog.Builder getDisplayItem = getResolver.setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DatePickerListener(this, dt, datePicker, 1));
        FragmentActivity res = this.getActivity();
        if (res != null) {
            Intrinsics.checkNotNull(getDisplayItem);
            // The dialog is shown only if the activity is still attached after the builder is set
            // up.
            StyledDialogKt.showStyledDialog$default(res, datePicker, getDisplayItem, 0, null, false, null, 60);
        }
    }

    public final void setupPager() {
        String dayCode = this.selectedDayCode;
        int count = this.pageCount;
        ArrayList<String> dayCodes = new ArrayList<>(count);
        Intrinsics.checkNotNullParameter(dayCode, "dayCode");
        // The selected day is moved to the first of its month, so every page code below is a month
        // start.
        DateTime dateTime2 = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC)
                .parseDateTime(dayCode).withDayOfMonth(1);
        // With pageCount 251, i runs from -125 to 125 inclusive, adding 251 codes in order.
        int i = -count / 2;
        int last = count / 2;
        if (i <= last) {
            while (true) {
                AbstractDateTime dateTime = dateTime2.plusMonths(i);
                Intrinsics.checkNotNullExpressionValue(dateTime, "plusMonths(...)");
                dayCodes.add(dateTime.toString("YYYYMMdd"));
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        // requireActivity throws if the fragment is not attached, so the pager can only be built
        // while an activity is present.
        FragmentManager supportFragmentManager = this.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        DayPagerAdapter rtl = new DayPagerAdapter(supportFragmentManager, dayCodes, this);
        // 251 / 2 = 125 is the index of offset 0, the selected month.
        this.centerIndex = dayCodes.size() / 2;
        RtlViewPager rtv = this.viewPager;
        if (rtv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        rtv.setAdapter(rtl);
        // The page listener is given the same code list that backs the adapter.
        rtv.OooO0O0(new PageSelectionListener(this, dayCodes, 1));
        rtv.setCurrentItem(this.centerIndex);
    }
}
