/*
 * Pager callback that, on each page selection, copies that page's key into one of five fragment
 * kinds chosen by listenerType. It then asks the hosting MainAct to refresh only when the
 * fragment's isWithinRange result differs from the flag it last stored. pageKeys holds one key per
 * page position: day-code strings for types 0 to 2 and numbers for the rest. The scroll callbacks
 * read the type but act on nothing, and the private notify helpers are empty.
 */
package com.ralrazo.event.miagenda;

import androidx.fragment.app.FragmentActivity;

import com.ralrazo.event.miagenda.Activity.MainAct;

import java.util.ArrayList;

public final class PageSelectionListener implements PageChangeListener {
   // Selects which kind of fragment this listener updates
   public final int listenerType;
   /**
    * Held as the common supertype and cast to the concrete fragment class for its listenerType; a
    * mismatch throws ClassCastException.
    */
   public final DatePickerFragment fragment;
   /**
    * Indexed directly by page position, so it must have at least as many entries as the pager has
    * pages.
    */
   public final ArrayList pageKeys;

   public PageSelectionListener(DatePickerFragment fragment, ArrayList pageKeys, int listenerType) {
      this.listenerType = listenerType;
      this.fragment = fragment;
      this.pageKeys = pageKeys;
   }

   private final void notifyPageDragging(int page) {
   }

   private final void notifyPageIdle(int page) {
   }

   private final void notifyPageReset(int page) {
   }

   private final void notifyPageSettling(int page) {
   }

   private final void notifyPageChanged(int page) {
   }

   private final void notifyScrollOffsetA(float positionOffset, int positionOffsetPixels, int position) {
   }

   private final void notifyScrollOffsetB(float positionOffset, int positionOffsetPixels, int position) {
   }

   private final void notifyScrollOffsetC(float positionOffset, int positionOffsetPixels, int position) {
   }

   private final void notifyScrollOffsetD(float positionOffset, int positionOffsetPixels, int position) {
   }

   private final void notifyScrollOffsetE(float positionOffset, int positionOffsetPixels, int position) {
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      // The type is read but no action follows; scroll-state changes are ignored for every
      // listener type.
      int type = this.listenerType;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      int type = this.listenerType;
   }

   // Stores the selected page key in the fragment and refreshes the activity when its range state flips.
   @Override
   public final void onPageSelected(int position) {
      switch (this.listenerType) {
         case 0: {
            // The key is stored first, so isWithinRange runs after the fragment already holds the
            // new page's key.
            String dayCode = (String)this.pageKeys.get(position);
            DaysHolderFragment daysFragment = (DaysHolderFragment)this.fragment;
            daysFragment.dayCode = dayCode;
            boolean withinRange = daysFragment.isWithinRange();
            // Only a flip of the stored flag triggers a refresh: moving from an in-range page to
            // an out-of-range one (changed true, result false) notifies once, and paging further
            // out of range notifies nothing more.
            if (daysFragment.changed != withinRange) {
               FragmentActivity activity = daysFragment.getActivity();
               MainAct mainAct;
               // If the fragment is detached or hosted by another activity, there is no MainAct to
               // notify, but the flag below is still updated.
               if (activity instanceof MainAct) {
                  mainAct = (MainAct)activity;
               } else {
                  mainAct = null;
               }

               if (mainAct != null) {
                  mainAct.notifyCurrentFragment();
               }

               daysFragment.changed = withinRange;
            }
            break;
         }
         case 1: {
            // Same flow as case 0, on the month view's selectedDayCode and pagerFlag.
            String dayCode = (String)this.pageKeys.get(position);
            MonthsDaysFragment monthsFragment = (MonthsDaysFragment)this.fragment;
            monthsFragment.selectedDayCode = dayCode;
            boolean withinRange = monthsFragment.isWithinRange();
            if (monthsFragment.pagerFlag != withinRange) {
               FragmentActivity activity = monthsFragment.getActivity();
               MainAct mainAct;
               if (activity instanceof MainAct) {
                  mainAct = (MainAct)activity;
               } else {
                  mainAct = null;
               }

               if (mainAct != null) {
                  mainAct.notifyCurrentFragment();
               }

               monthsFragment.pagerFlag = withinRange;
            }
            break;
         }
         case 2: {
            // Same flow for the agenda view, using its dayCode and changed flag.
            String dayCode = (String)this.pageKeys.get(position);
            AgendaViewFragment calendarFragment = (AgendaViewFragment)this.fragment;
            calendarFragment.dayCode = dayCode;
            boolean withinRange = calendarFragment.isWithinRange();
            if (calendarFragment.changed != withinRange) {
               FragmentActivity activity = calendarFragment.getActivity();
               MainAct mainAct;
               if (activity instanceof MainAct) {
                  mainAct = (MainAct)activity;
               } else {
                  mainAct = null;
               }

               if (mainAct != null) {
                  mainAct.notifyCurrentFragment();
               }

               calendarFragment.changed = withinRange;
            }
            break;
         }
         case 3: {
            ArrayList keys = this.pageKeys;
            // Keys here are numbers read as long dates; unlike the other cases, applyDate is also
            // called on every selection, whether or not the range flag flipped.
            long date = ((Number)keys.get(position)).longValue();
            WeekFragment dateFragment = (WeekFragment)this.fragment;
            dateFragment.selectedDate = date;
            boolean withinRange = dateFragment.isWithinRange();
            if (dateFragment.changed != withinRange) {
               FragmentActivity activity = dateFragment.getActivity();
               MainAct mainAct;
               if (activity instanceof MainAct) {
                  mainAct = (MainAct)activity;
               } else {
                  mainAct = null;
               }

               if (mainAct != null) {
                  mainAct.notifyCurrentFragment();
               }

               dateFragment.changed = withinRange;
            }

            dateFragment.applyDate(((Number)keys.get(position)).longValue());
            break;
         }
         default: {
            // Any other listenerType reads the key as an int, stores it in selectedYear and
            // compares against isActive.
            int index = ((Number)this.pageKeys.get(position)).intValue();
            PagerState indexedFragment = (PagerState)this.fragment;
            indexedFragment.selectedYear = index;
            boolean withinRange = indexedFragment.isWithinRange();
            if (indexedFragment.isActive != withinRange) {
               FragmentActivity activity = indexedFragment.getActivity();
               MainAct mainAct;
               if (activity instanceof MainAct) {
                  mainAct = (MainAct)activity;
               } else {
                  mainAct = null;
               }

               if (mainAct != null) {
                  mainAct.notifyCurrentFragment();
               }

               indexedFragment.isActive = withinRange;
            }
         }
      }

   }
}
