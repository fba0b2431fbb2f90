/*
 * Shows a horizontally paged run of days centred on a selected day, with each page identified by a
 * "YYYYMMdd" day code. onCreate reads the selected code from the "day_code" argument and records
 * today's code. onCreateView inflates the pager and calls setupPager, which builds the codes and
 * attaches the adapter and a page listener. clearSelection and isWithinRange compare the selected
 * code with today's. applyChanges opens a date-picker dialog seeded with the selected date, and
 * showDatePicker reloads the events of the visible page and its two neighbours.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.calendarus.commons.views.MyViewPager;
import com.duolingo.open.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;

public final class DaysHolderFragment extends DatePickerFragment {
   /**
    * Number of day codes setupPager builds: with 251, the loop runs from -125 to 125, so 125 days
    * lie on each side of the selected day.
    */
   public final int dayCount = 251;
   public MyViewPager viewPager;
   public String todayCode = "";
   public String dayCode = "";
   public boolean changed;
   public int currentPage;
   /**
    * Returned unchanged by getFirstDayOfWeek.
    */
   public final int pageSpan = 5;

   @Override
   public final DateTime getSelectedDate() {
      // An empty code gives null instead of being parsed; parsing in UTC keeps the calendar date
      // from shifting with the device time zone.
      return !Intrinsics.areEqual(this.dayCode, "") ? DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(this.dayCode) : null;
   }

   @Override
   public final String getDayCode() {
      return this.dayCode;
   }

   @Override
   public final int getFirstDayOfWeek() {
      return this.pageSpan;
   }

   @Override
   public final void clearSelection() {
      // Rebuilds the whole pager so that the centre page becomes today.
      this.dayCode = this.todayCode;
      this.setupPager();
   }

   @Override
   public final boolean isWithinRange() {
      // True whenever the selected code differs from today's.
      return true ^ Intrinsics.areEqual(this.dayCode, this.todayCode);
   }

   @Override
   public final void showDatePicker() {
      RtlViewPager pager = this.viewPager;
      if (pager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
         throw null;
      } else {
         PagerAdapter adapter = pager.getAdapter();
         DayPagerAdapter pagerAdapter;
         if (adapter instanceof DayPagerAdapter) {
            pagerAdapter = (DayPagerAdapter)adapter;
         } else {
            pagerAdapter = null;
         }

         // If the pager has no DayPagerAdapter, nothing is reloaded.
         if (pagerAdapter != null) {
            RtlViewPager currentPager = this.viewPager;
            if (currentPager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewPager");
               throw null;
            } else {
               int currentItem = currentPager.getCurrentItem();
               // refresh the current page and its two neighbours
               for (int offset = -1; offset < 2; offset++) {
                  // Offsets -1, 0 and 1 cover the previous, current and next pages; null entries
                  // are skipped.
                  TasksFragment fragment = (TasksFragment)pagerAdapter.fragments.get(currentItem + offset);
                  if (fragment != null) {
                     fragment.loadDayEvents();
                  }
               }
            }
         }
      }
   }

   @Override
   public final void applyChanges() {
      if (this.getActivity() != null) {
         DatePicker picker = this.createDatePicker();
         DateTime selectedDate = this.getSelectedDate();
         // Throws when dayCode is empty, because getSelectedDate then returns null.
         Intrinsics.checkNotNull(selectedDate);
         int year = selectedDate.getYear();
         // Joda numbers months 1 to 12, while DatePicker counts from 0, so March (3) becomes 2.
         int monthOfYear = selectedDate.getMonthOfYear() - 1;
         picker.init(year, monthOfYear, selectedDate.getDayOfMonth(), null);
         FragmentActivity activity = this.getActivity();
         AlertDialog.Builder builder;
         if (activity != null) {
            builder = DialogUtils.createAlertDialogBuilder(activity);
         } else {
            builder = null;
         }

         Intrinsics.checkNotNull(builder);
         // Cancel only closes the dialog; OK passes this fragment, the original date and the
         // picker to DatePickerListener.
         AlertDialog.Builder dialogBuilder = builder.setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.ok, new DatePickerListener(this, selectedDate, picker, 0));
         FragmentActivity currentActivity = this.getActivity();
         if (currentActivity != null) {
            Intrinsics.checkNotNull(dialogBuilder);
            DialogUtils.showStyledDialog(currentActivity, picker, dialogBuilder, 0, null, false, null, 60);
         }

      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      String code;
      if (arguments != null) {
         code = arguments.getString("day_code");
      } else {
         code = null;
      }

      // Normalises a missing argument to an empty string, so the comparisons with todayCode never
      // see null.
      if (code == null) {
         code = "";
      }

      this.dayCode = code;
      this.todayCode = DateUtils.getTodayCode();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_days_holder, container, false);
      if (view != null) {
         MyViewPager pager = (MyViewPager)view;
         Context context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         pager.setBackground(new ColorDrawable(Assertions.getBackgroundColor(context)));
         this.viewPager = pager;
         // Takes the id from the clock modulo 100000, giving a value from 0 to 99999; a time
         // ending in 1234567 gives 34567.
         pager.setId((int)(System.currentTimeMillis() % (long)100000));
         this.setupPager();
         return pager;
      } else {
         throw new NullPointerException("rootView");
      }
   }

   // Builds the day codes centred on the selected day and attaches them to the pager.
   public final void setupPager() {
      ArrayList days = new ArrayList(this.dayCount);
      String todayCode = this.dayCode;
      int size = this.dayCount;
      Intrinsics.checkNotNullParameter(todayCode, "dayCode");
      // Uses the same pattern and UTC zone as getSelectedDate, so a code and its parsed date map
      // back and forth without shifting.
      DateTime date = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(todayCode);

      // Integer division gives 125 for 251, so the loop runs from -125 to 125 inclusive and adds
      // one code per day, 251 in all.
      for(int day = -size / 2; day <= size / 2; ++day) {
         AbstractDateTime itemDate = date.plusDays(day);
         Intrinsics.checkNotNullExpressionValue(itemDate, "plusDays(...)");
         days.add(itemDate.toString("YYYYMMdd"));
      }

      FragmentManager fragmentManager = this.requireActivity().getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      DayPagerAdapter pagerAdapter = new DayPagerAdapter(fragmentManager, days, this);
      // Index of the selected day itself: 251 / 2 = 125, the middle of the list.
      this.currentPage = days.size() / 2;
      RtlViewPager viewPager = this.viewPager;
      if (viewPager != null) {
         viewPager.setAdapter(pagerAdapter);
         // The listener is given the same list of day codes the adapter holds.
         viewPager.OooO0O0(new PageSelectionListener(this, days, 0));
         // Set after the adapter is attached, so index 125 refers to an existing page.
         viewPager.setCurrentItem(this.currentPage);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewPager");
         throw null;
      }
   }
}
