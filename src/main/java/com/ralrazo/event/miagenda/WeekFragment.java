/*
 * Shows a pager of week pages centred on one week, and keeps the shown week, the days per page and
 * the hour height the pages share. onCreate turns the "week_start_date_time" argument (empty, an
 * eight-digit day code, or an ISO date-time like the one getDayCode returns) into selectedDate.
 * onCreateView builds the title bar, the days bar and the pager in code, then calls setupPager.
 * setupPager fills WeekPagerAdapter with 151 week starts around selectedDate, and page changes
 * come back through applyDate, which retitles the bar. The date picker and clearSelection rebuild
 * the pager around a new week, while the arrows only move it one page.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calendarus.commons.views.MySeekBar;
import com.calendarus.commons.views.MyTextView;
import com.calendarus.commons.views.MyViewPager;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * The week view (view 4): a title bar with arrows, a "days per week" bar (weekly_view_days) and a
 * pager of 151 week pages (CalendarFragment), keyed by their first day in epoch seconds and centred
 * on the "week_start_date_time" argument. The pages share the hour height and scroll position.
 */
public final class WeekFragment extends DatePickerFragment {
    /**
     * 151 pages give 75 weeks on each side: setupPager loops week from -75 to 75 and shows index
     * 75, so an odd count puts selectedDate exactly in the middle.
     */
    public final int weekCount = 151;
    public MyViewPager viewPager;
    /**
     * Null until onCreateView runs; updateTitle returns early while it is null.
     */
    public Binding binding;
    /** The first day of the shown page, in epoch seconds. */
    public long selectedDate;
    /**
     * Set only in onCreate; isWithinRange compares against it and clearSelection resets to it.
     */
    public long todayWeekStart;
    public boolean changed;
    public int scrollY = -1;
    /**
     * Stored by setHourHeight and compared there with each page's rowHeight.
     */
    public int hourHeight;
    /**
     * Read from the settings in onCreate; applyWeeklyDays keeps it at 1 or more, and updateTitle
     * uses it to find the last shown day.
     */
    public int weeklyDays;

    /** The holder's own views. */
    public static final class Binding {
        public final LinearLayout root;
        public final MyTextView title;
        public final RelativeLayout seekBarHolder;
        public final MySeekBar seekBar;

        Binding(LinearLayout root, MyTextView title, RelativeLayout seekBarHolder, MySeekBar seekBar) {
            this.root = root;
            this.title = title;
            this.seekBarHolder = seekBarHolder;
            this.seekBar = seekBar;
        }
    }

    @Override
    public final DateTime getSelectedDate() {
        // selectedDate is in seconds, so it is scaled to milliseconds and read in the default
        // zone, the same zone weekStart parsed it in.
        return new DateTime(selectedDate * 1000L, DateTimeZone.getDefault());
    }

    @Override
    public final String getDayCode() {
        // The ISO form of the week start; onCreate takes this form back through DateTime.parse,
        // because it is not an eight-digit code.
        return getSelectedDate().toString();
    }

    @Override
    public final int getFirstDayOfWeek() {
        return 4;
    }

    @Override
    public final void clearSelection() {
        // Rebuilding the pager puts the current week back on the middle page.
        this.selectedDate = todayWeekStart;
        setupPager();
    }

    /** True while another week than the current one is shown. */
    @Override
    public final boolean isWithinRange() {
        // Both values are week starts in epoch seconds, so a plain inequality tells whether the
        // pager has left the current week.
        return selectedDate != todayWeekStart;
    }

    /** Reloads the events of the shown week and its neighbours. */
    @Override
    public final void showDatePicker() {
        if (viewPager == null || !(viewPager.getAdapter() instanceof WeekPagerAdapter)) {
            return;
        }
        WeekPagerAdapter adapter = (WeekPagerAdapter) viewPager.getAdapter();
        int current = viewPager.getCurrentItem();
        // The current page and one on each side. At either end of the pager the missing
        // neighbour's key (-1 or 151) is not in fragments, so get returns null and that neighbour
        // is skipped.
        for (int offset = -1; offset < 2; offset++) {
            CalendarFragment page = (CalendarFragment) adapter.fragments.get(current + offset);
            if (page != null) {
                page.loadEvents();
            }
        }
    }

    /** Asks for a date and shows the week holding it. */
    @Override
    public final void applyChanges() {
        // With no attached activity there is nothing to build the dialog on, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        DatePicker picker = createDatePicker();
        DateTime selected = getSelectedDate();
        // DatePicker months run from 0 to 11 and Joda months from 1 to 12, hence the -1 here and
        // the +1 when the pick is read back.
        picker.init(selected.getYear(), selected.getMonthOfYear() - 1, selected.getDayOfMonth(), null);
        new AlertDialog.Builder(requireActivity())
                .setView(picker)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // withDate keeps the current time of day, and weekStart throws it away when it
                    // reduces the day to its week start.
                    DateTime picked = new DateTime().withDate(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
                    long weekStart = weekStart(picked);
                    // Picking another day of the shown week leaves the pager and its pages as they
                    // are.
                    if (weekStart != selectedDate) {
                        selectedDate = weekStart;
                        setupPager();
                    }
                })
                .show();
    }

    /** The start of the week holding date, in epoch seconds (AlarmHelper.getWeekStartCode). */
    public final long weekStart(DateTime date) {
        String code = AlarmHelper.getWeekStartCode(requireContext(), date);
        // The code is an eight-digit day; parsed with no zone it becomes local midnight of that
        // day, and its milliseconds are divided by 1000 to give seconds.
        return DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(code).getMillis() / 1000L;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Worked out before the argument is read, so a missing or empty argument can fall back to
        // it.
        this.todayWeekStart = weekStart(new DateTime());
        String code = getArguments() != null ? getArguments().getString("week_start_date_time") : null;
        if (code == null || code.isEmpty()) {
            this.selectedDate = todayWeekStart;
        } else if (code.length() == 8 && code.matches("\\d+")) {
            this.selectedDate = weekStart(DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(code));
        } else {
            this.selectedDate = weekStart(DateTime.parse(code));
        }
        // Read here so onCreateView can set the bar's progress and label from it.
        this.weeklyDays = AlarmHelper.getSettings(requireContext()).getWeeklyViewDays();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView previous = new ImageView(context);
        previous.setImageResource(R.drawable.ic_chevron_left_vector);
        previous.setContentDescription(getString(R.string.accessibility_previous_month));
        // The arrows step the pager one page without rebuilding it; the page change then reports
        // the new week.
        previous.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() - 1));
        MyTextView title = new MyTextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setOnClickListener(v -> applyChanges());
        ImageView next = new ImageView(context);
        next.setImageResource(R.drawable.ic_chevron_right_vector);
        next.setContentDescription(getString(R.string.accessibility_next_month));
        next.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));
        bar.addView(previous);
        // Zero width with weight 1 gives the title all the room between the two arrows.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(next);
        root.addView(bar);

        // days per week, 1 to 14
        RelativeLayout seekBarHolder = new RelativeLayout(context);
        TextView seekLabel = new TextView(context);
        // The label needs an id so the seek bar can be laid out START_OF it, which leaves the
        // label at the end.
        seekLabel.setId(View.generateViewId());
        MySeekBar seekBar = new MySeekBar(context);
        seekBar.setMax(14);
        seekBar.setProgress(weeklyDays);
        RelativeLayout.LayoutParams seekParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        seekParams.addRule(RelativeLayout.START_OF, seekLabel.getId());
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        seekLabel.setText(String.valueOf(weeklyDays));
        seekBarHolder.addView(seekLabel, labelParams);
        seekBarHolder.addView(seekBar, seekParams);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The bar can reach 0; the label then shows 1, the same floor that applyWeeklyDays
                // keeps.
                seekLabel.setText(String.valueOf(Math.max(progress, 1)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Only the value at release is handed on; while the bar moves, only the label
                // changes.
                new PairCaptureLambda(20, seekBar, WeekFragment.this).invoke(bar.getProgress());
            }
        });
        root.addView(seekBarHolder);

        MyViewPager pager = new MyViewPager(context);
        // FragmentStatePagerAdapter adds its pages to the container by id, so the pager needs an
        // id.
        pager.setId(View.generateViewId());
        // Height 0 with weight 1 lets the pager fill the space left below the two bars.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        this.viewPager = pager;
        // Both viewPager and binding are set before setupPager, which uses viewPager and calls
        // updateTitle, which needs binding.
        this.binding = new Binding(root, title, seekBarHolder, seekBar);
        // Posted, so it runs on a later pass of the main thread, once the seek bar is attached.
        seekBar.post(() -> new DeferredUiAction(this, 3).invoke());
        setupPager();
        return root;
    }

    /** One page a week around selectedDate; the shown week goes to the middle. */
    public final void setupPager() {
        // plusWeeks in the default zone keeps the local time of day, so each entry stays on the
        // same weekday and local time as selectedDate, even across a daylight saving change.
        DateTime start = new DateTime(selectedDate * 1000L, DateTimeZone.getDefault());
        ArrayList<Long> weeks = new ArrayList<>(weekCount);
        for (int week = -weekCount / 2; week <= weekCount / 2; week++) {
            weeks.add(start.plusWeeks(week).getMillis() / 1000L);
        }
        // A new adapter drops the old pages, so every page is made again with the current
        // settings.
        viewPager.setAdapter(new WeekPagerAdapter(getChildFragmentManager(), weeks, this));
        viewPager.OooO0O0(new PageSelectionListener(this, weeks, 3));
        // Index 75 of the 151 entries is week 0, which is selectedDate itself.
        viewPager.setCurrentItem(weeks.size() / 2);
        updateTitle();
    }

    /** The shown page changed (PageSelectionListener). */
    public final void applyDate(long weekStart) {
        this.selectedDate = weekStart;
        updateTitle();
    }

    /** The pinch zoom changed the hour height: every live page takes it. */
    public final void setHourHeight(int height) {
        this.hourHeight = height;
        if (viewPager != null && viewPager.getAdapter() instanceof WeekPagerAdapter) {
            SparseArray<Fragment> pages = ((WeekPagerAdapter) viewPager.getAdapter()).fragments;
            for (int i = 0; i < pages.size(); i++) {
                CalendarFragment page = (CalendarFragment) pages.valueAt(i);
                // A page with no view yet, or one already at this height, is left alone.
                if (page.scrollView != null && page.rowHeight != height) {
                    page.updateItemHeight();
                }
            }
        }
    }

    /** The days-per-week bar was moved (PairCaptureLambda case 20). */
    public final void applyWeeklyDays(int days) {
        // Only the field changes; the pages show the new count after setupPager runs again, for
        // example through refreshView.
        this.weeklyDays = Math.max(days, 1);
    }

    /** Rebuilds the pages with the current settings. */
    public final void refreshView() {
        if (viewPager != null) {
            setupPager();
        }
    }

    private void updateTitle() {
        if (binding == null) {
            return;
        }
        DateTime start = new DateTime(selectedDate * 1000L, DateTimeZone.getDefault());
        // With weeklyDays 7 and a start on the 28th of a 30-day month, end falls on the 4th of the
        // next month, so the title names both months.
        DateTime end = start.plusDays(weeklyDays - 1);
        String[] months = requireContext().getResources().getStringArray(R.array.months);
        String title = months[start.getMonthOfYear() - 1];
        if (end.getMonthOfYear() != start.getMonthOfYear()) {
            title = title + " - " + months[end.getMonthOfYear() - 1];
        }
        // The year is added only when the start lies outside the current year.
        if (start.getYear() != new DateTime().getYear()) {
            title = title + " " + start.getYear();
        }
        binding.title.setText(title);
    }

    /** The week pages; each gets "week_start_ts" and its holder. */
    public static final class WeekPagerAdapter extends FragmentStatePagerAdapter {
        public final ArrayList<Long> weeks;
        public final WeekFragment holder;
        public final SparseArray<Fragment> fragments = new SparseArray<>();

        public WeekPagerAdapter(FragmentManager fragmentManager, ArrayList<Long> weeks, WeekFragment holder) {
            // Only the shown page is resumed; its neighbours are created but not resumed.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.weeks = weeks;
            this.holder = holder;
        }

        @Override
        public int getCount() {
            return weeks.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The week start goes into the arguments, so a page recreated from saved state still
            // knows its week.
            CalendarFragment page = new CalendarFragment();
            page.dateFragment = holder;
            Bundle bundle = new Bundle();
            bundle.putLong("week_start_ts", weeks.get(position));
            page.setArguments(bundle);
            return page;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            ((CalendarFragment) fragment).dateFragment = holder;
            // fragments holds only the pages that are live now, because destroyItem removes each
            // one; showDatePicker and setHourHeight read it.
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }
    }
}
