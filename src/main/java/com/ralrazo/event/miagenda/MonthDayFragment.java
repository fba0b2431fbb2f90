/*
 * Shows one day of a month view. onCreateView reads the "day_code" argument in YYYYMMdd form,
 * binds the required views, writes a month label and builds the MonthlyCalendarBuilder, which
 * onResume then points at that day and loads. refresh asks the alarm scheduler for events in a
 * window around the day, and onEventsReady accepts a delivery only when its combined hash is new,
 * then posts UI work and refreshes again. The week-numbers setting is snapshotted on pause and
 * compared on resume; a change resets the stored hash. onResume and onPause depend on fields that
 * onCreateView sets.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralrazo.event.miagenda.views.MonthViewWrapper;
import com.calendarus.commons.views.MyRecyclerView;
import com.calendarus.commons.views.MyTextView;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class MonthDayFragment extends Fragment implements EventCallback, Refreshable {
    /**
     * Null until onCreateView; updateSelectedDate then does nothing, while onResume would throw at
     * its null check.
     */
    public MonthlyCalendarBuilder dayCalendarController;

    /**
     * The week-numbers setting as last seen, so onResume can detect a change made while paused.
     */
    public boolean configFlagSnapshot;
    public CalendarSettings config;

    /**
     * Hash of the last accepted event delivery; 0 means none accepted yet, and onResume stores -1
     * after a settings change.
     */
    public long lastDataHash;
    /**
     * Empty until onCreateView copies the "day_code" argument; the YYYYMMdd parsers in refresh and
     * the date setters cannot parse the empty default.
     */
    public String dayCode;
    public PagerHolder binding;
    public final String emptyString;

    public ArrayList events;

    public MonthDayFragment() {
        this.dayCode = "";
        this.emptyString = "";
        this.events = new ArrayList<>();
    }

    @Override
    public final void refresh() {
        String str = this.dayCode;
        Intrinsics.checkNotNullParameter(str, "dayCode");
        DateTimeFormatter forPattern = DateTimeFormat.forPattern("YYYYMMdd");
        // The query window starts one week before the day's midnight in the default zone and ends
        // seven weeks after that start; for a day D it spans D minus 7 days to D plus 42 days.
        DateTime fromTime = forPattern.withZone(DateTimeZone.getDefault()).parseLocalDate(str).toDateTimeAtStartOfDay().minusWeeks(1);
        DateTime toTime = fromTime.plusWeeks(7);
        FragmentActivity activity = getActivity();
        // Nothing is requested while the fragment is detached; the request carries a ListCallback
        // bound to this fragment.
        if (activity != null) {
            AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(activity);
            long epochSeconds = DialogUtils.toEpochSeconds(fromTime);
            Intrinsics.checkNotNull(toTime);
            long epochSeconds2 = DialogUtils.toEpochSeconds(toTime);
            ListCallback listCallback = new ListCallback(this, 0);
            AlarmScheduler.getEvents(scheduler, epochSeconds, epochSeconds2, 0L, null, listCallback, 28);
        }
    }

    @Override
    public final void onEventsReady(Context context, String str, ArrayList arrayList, boolean z, DateTime dateTime2) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Widening the string hash to long before adding keeps the sum from wrapping:
        // 2,000,000,000 plus 2,000,000,000 gives 4,000,000,000 instead of a negative int.
        long j = (long) str.hashCode() + arrayList.hashCode();
        // A delivery is taken when nothing has been accepted yet or when z is set, and then only
        // if its hash is new. A combined hash of exactly 0 leaves lastDataHash at 0, so the next
        // delivery is again treated as the first.
        if (this.lastDataHash == 0 || z) {
            if (this.lastDataHash != j) {
                this.lastDataHash = j;
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DelayedTask(3));
                }
                // Requests events again after accepting one delivery; the repeat stops once a
                // delivery's hash matches the stored one, or once z is false after the first
                // acceptance.
                refresh();
            }
        }
    }


    /** A tap on a row of the list: the event or task opens in its editor at that occurrence. */
    public final void listItemClicked(Object item) {
        // Any item that is not a ListEvent is ignored; the editor class depends on whether the
        // entry is a task, and the occurrence start is passed along with the id.
        if (item instanceof com.ralrazo.event.miagenda.models.ListEvent) {
            com.ralrazo.event.miagenda.models.ListEvent event = (com.ralrazo.event.miagenda.models.ListEvent) item;
            Intent intent = new Intent(requireContext(), EventActivityResolver.getActivityClass(event.isTask()));
            intent.putExtra("event_id", event.getId());
            intent.putExtra("event_occurrence_ts", event.getStartTS());
            startActivity(intent);
        }
    }

    public final void updateSelectedDate() {
        MonthlyCalendarBuilder monthlyCalendarBuilder = this.dayCalendarController;
        if (monthlyCalendarBuilder != null) {
            String str = this.dayCode;
            Intrinsics.checkNotNullParameter(str, "dayCode");
            // Parses the day in UTC, unlike refresh, which uses the default zone; before
            // onCreateView the controller is null and nothing happens.
            monthlyCalendarBuilder.setTargetDate(DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(str));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_month_day, viewGroup, false);
        // i2 holds the id of the required view being looked up, so a missing one ends in the
        // NullPointerException below naming that id.
        int i2 = R.id.month_day_events_list;
        MyRecyclerView myRecyclerView = (MyRecyclerView) ViewFinder.findChildView(R.id.month_day_events_list, inflate);
        if (myRecyclerView != null) {
            i2 = R.id.month_day_list_holder;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(R.id.month_day_list_holder, inflate);
            if (relativeLayout != null) {
                i2 = R.id.month_day_no_events_placeholder;
                MyTextView myTextView = (MyTextView) ViewFinder.findChildView(R.id.month_day_no_events_placeholder, inflate);
                if (myTextView != null) {
                    i2 = R.id.month_day_selected_day_label;
                    MyTextView myTextView2 = (MyTextView) ViewFinder.findChildView(R.id.month_day_selected_day_label, inflate);
                    if (myTextView2 != null) {
                        // the divider and the wrapper are optional in this layout
                        View dividerView = ViewFinder.findChildView(R.id.month_day_view_divider, inflate);
                        if (dividerView != null) {
                            ImageView imageView = (ImageView) dividerView;
                        }
                        MonthViewWrapper monthViewWrapper = (MonthViewWrapper) ViewFinder.findChildView(R.id.month_day_view_wrapper, inflate);
                        // The holder view found above is checked for presence but not kept in the
                        // binding.
                        this.binding = new PagerHolder((ConstraintLayout) inflate, myRecyclerView, myTextView, myTextView2, 3);
                        Intrinsics.checkNotNullExpressionValue(getResources(), "getResources(...)");
                        Intrinsics.checkNotNullExpressionValue(requireActivity().getPackageName(), "getPackageName(...)");
                        String string = requireArguments().getString("day_code");
                        Intrinsics.checkNotNull(string);
                        this.dayCode = string;
                        DateTimeFormatter withZone = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC);
                        AbstractDateTime parseDateTime = withZone.parseDateTime(string);
                        PagerHolder pagerHolder = this.binding;
                        if (pagerHolder != null) {
                            Intrinsics.checkNotNull(parseDateTime);
                            Context requireActivity = requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            // getMonthOfYear runs from 1 to 12, so subtracting 1 indexes the
                            // months array from 0. The year is appended only when it differs from
                            // the current year, so a day in another year reads as the month name,
                            // a space and the four-digit year.
                            int monthOfYear = parseDateTime.getMonthOfYear();
                            String str2 = requireActivity.getResources().getStringArray(R.array.months)[monthOfYear - 1];
                            String obj = parseDateTime.toString("YYYY");
                            if (!Intrinsics.areEqual(obj, new DateTime().toString("YYYY"))) {
                                str2 = TextHelper.concatThree(str2, " ", obj);
                            }
                            Intrinsics.checkNotNull(str2);
                            MyTextView myTextView3 = (MyTextView) pagerHolder.labelView;
                            myTextView3.setText(str2);
                            myTextView3.setOnClickListener(new ClickListener(this, 4));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Context requireContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        CalendarSettings config2 = AlarmHelper.getConfig(requireContext);
                        this.config = config2;
                        this.configFlagSnapshot = config2.isWeekNumbers();
                        Context requireContext2 = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                        // The theme text color is applied to both the label and the placeholder.
                        int textColor = Assertions.getTextColor(requireContext2);
                        PagerHolder pagerHolder2 = this.binding;
                        if (pagerHolder2 != null) {
                            ((MyTextView) pagerHolder2.labelView).setTextColor(textColor);
                            ((MyTextView) pagerHolder2.placeholderView).setTextColor(textColor);
                            Context requireContext3 = requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                            // The controller is created last, after config and binding exist;
                            // onResume uses it to load the month.
                            this.dayCalendarController = new MonthlyCalendarBuilder(this, requireContext3);
                            PagerHolder pagerHolder3 = this.binding;
                            if (pagerHolder3 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) pagerHolder3.root;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the four required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        CalendarSettings config2 = this.config;
        if (config2 != null) {
            // Records the setting at pause time for onResume to compare against.
            this.configFlagSnapshot = config2.isWeekNumbers();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CalendarSettings config2 = this.config;
        if (config2 != null) {
            // Storing -1 makes the next delivery flagged with z count as new, unless its hash
            // happens to be -1, even when its events are unchanged.
            if (config2.isWeekNumbers() != this.configFlagSnapshot) {
                this.lastDataHash = -1;
            }
            MonthlyCalendarBuilder monthlyCalendarBuilder = this.dayCalendarController;
            Intrinsics.checkNotNull(monthlyCalendarBuilder);
            String str = this.dayCode;
            Intrinsics.checkNotNullParameter(str, "dayCode");
            // The target date is set directly and the month loaded first; updateSelectedDate then
            // sets the same date again through setTargetDate.
            monthlyCalendarBuilder.mTargetDate = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(str);
            monthlyCalendarBuilder.loadMonth(false);
            CalendarSettings config3 = this.config;
            if (config3 != null) {
                // The snapshot is refreshed after the comparison, so one change triggers only one
                // reset.
                this.configFlagSnapshot = config3.isWeekNumbers();
                updateSelectedDate();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mConfig");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mConfig");
        throw null;
    }
}
