/*
 * Packages many main-screen actions as one no-argument Kotlin function whose behaviour is picked
 * by an integer case index fixed at construction. Most cases act on the held MainAct: refreshing
 * its UI, posting MainActRunnable tasks to the UI thread, finishing or going back, or deleting
 * synced calendar data before a sync check. Several cases start a calendar refresh and pass a new
 * instance with another index as the completion callback, giving the chains 1 then 0, 4 then 3, 9
 * then 8, and 14 then 13. Case 12 instead inflates the main layout and returns a MainBinding of
 * its child views, and the default case handles the configured default event type.
 */
package com.ralrazo.event.miagenda;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.models.EventType;
import com.calendarus.commons.views.MyFloatingActionButton;
import com.calendarus.commons.views.MyRecyclerView;
import com.calendarus.commons.views.MySearchMenu;
import com.calendarus.commons.views.MyTextView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance can be passed wherever a
 * no-argument callback is expected, such as the completion argument of refreshCalendars in the
 * refresh cases.
 */
public final class MainViewActions extends Lambda implements Function0 {
    /**
     * Chooses the branch of invoke. Each value from 0 to 14 has its own case; any other value,
     * negatives included, goes to the default branch.
     */
    public final int caseIndex;
    /**
     * The activity every branch acts on. The refresh cases hand this same activity to the chained
     * instance, so the follow-up case runs against the same screen.
     */
    public final MainAct activity;

    public MainViewActions(MainAct mainAct, int i) {
        // The 0 passed to Lambda is the arity and matches the no-argument invoke below.
        super(0);
        this.caseIndex = i;
        this.activity = mainAct;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        MainAct activity = this.activity;
        // Every case ends in its own return or throw, so no case falls through into the next.
        switch (this.caseIndex) {
            case 0:

                // Completion step of the refresh started by case 1. It posts a MainActRunnable
                // built with 8 to the UI thread and does nothing else.
                activity.runOnUiThread(new MainActRunnable(activity, 8));
                return unit;
            case 1:
                // Starts a calendar refresh with both flags true and passes a case-0 instance as
                // the completion callback. Case 0 runs only when refreshCalendars invokes that
                // callback; this branch itself returns once the call returns.
                ContextExt.getCalendarSyncHelper(activity).refreshCalendars(true, true, new MainViewActions(activity, 0));
                return unit;

            case 2:
                // Deletes the events of each calendar id in the filtered synced list, one call per
                // id. For the ids [3, 7] this makes deleteCalendarEvents(3) and then
                // deleteCalendarEvents(7). An empty list skips the loop, but the event-type
                // removal and the sync check below still run.
                for (Number number : (ArrayList<Number>) ContextExt.getConfig(activity).getSyncedCalendarIdListFiltered()) {
                    int intValue = number.intValue();
                    ContextExt.getCalendarSyncHelper(activity).deleteCalendarEvents(intValue);
                }
                // Fetches the filtered synced id list again and removes the event types for those
                // calendars. This runs only after every per-calendar event deletion above has been
                // made.
                ContextExt.getEventsHelper(activity).removeCalendarEventTypes(ContextExt.getConfig(activity).getSyncedCalendarIdListFiltered());
                // The sync check comes last, after both the events and the event types of the
                // synced calendars have been removed.
                MainAct.syncIfNeeded(activity);
                return unit;
            case 3:

                // Completion step of the refresh started by case 4. It posts a MainActRunnable
                // built with 11 to the UI thread.
                activity.runOnUiThread(new MainActRunnable(activity, 11));
                return unit;
            case 4:

                // The same refresh call as case 1, with both flags true, but chained to case 3
                // instead of case 0.
                ContextExt.getCalendarSyncHelper(activity).refreshCalendars(true, true, new MainViewActions(activity, 3));
                return unit;
            case 5:

                // Repeats case 2 step for step: delete each synced calendar's events, remove their
                // event types, then call syncIfNeeded. Keep the two branches in step when changing
                // either.
                for (Number number : (ArrayList<Number>) ContextExt.getConfig(activity).getSyncedCalendarIdListFiltered()) {
                    int intValue = number.intValue();
                    ContextExt.getCalendarSyncHelper(activity).deleteCalendarEvents(intValue);
                }
                ContextExt.getEventsHelper(activity).removeCalendarEventTypes(ContextExt.getConfig(activity).getSyncedCalendarIdListFiltered());
                MainAct.syncIfNeeded(activity);
                return unit;
            case 6:
                // finishAffinity finishes this activity together with the activities below it in
                // the current task that share its affinity.
                activity.finishAffinity();
                return unit;
            case 7:
                MainAct current = MainAct.instance;
                // Only refreshes the UI. There is no toast and no posted task, unlike case 8.
                activity.onUiRefresh();
                return unit;
            case 8:
                MainAct current2 = MainAct.instance;
                activity.onUiRefresh();
                // shouldRefreshData is read after onUiRefresh has run. The refreshing_complete
                // toast appears only when it is true, and showToastOnUiThread delivers it on the
                // UI thread.
                if (activity.shouldRefreshData) {
                    String string = activity.getString(R.string.refreshing_complete);
                    ActivityUtils.showToastOnUiThread(activity, string);
                }
                // Posted whether or not the toast was shown, so a MainActRunnable built with 4
                // follows every refresh chained through case 9.
                activity.runOnUiThread(new MainActRunnable(activity, 4));
                return unit;
            case 9:

                // A refresh with both flags true, chained to case 8, the follow-up that may
                // announce completion with a toast.
                ContextExt.getCalendarSyncHelper(activity).refreshCalendars(true, true, new MainViewActions(activity, 8));
                return unit;
            case 10:
                // The warning logic applies only when the set of displayed event types is empty.
                // With any type displayed, the branch skips straight to the UI refresh.
                if (ContextExt.getConfig(activity).getDisplayEventTypes().isEmpty()) {
                    // The was_filtered_out_warning_shown preference defaults to false when absent.
                    // On the first empty-filter pass where the key was never written, the toast is
                    // shown.
                    boolean warningShown = ((SharedPreferences) ContextExt.getConfig(activity).prefs).getBoolean("was_filtered_out_warning_shown", false);
                    if (!warningShown) {
                        String string2 = activity.getString(R.string.everything_filtered_out);
                        ActivityUtils.showToastOnUiThread(activity, string2);
                        // Stores true under the same key right after the toast, so later passes
                        // with an empty filter stay silent. Nothing in this class sets it back to
                        // false.
                        TextHelper.putBoolean((SharedPreferences) ContextExt.getConfig(activity).prefs, "was_filtered_out_warning_shown", true);
                    }
                }
                MainAct current3 = MainAct.instance;
                // The UI refresh and the widget update run on every pass, whether the filter was
                // empty and whether the warning showed.
                activity.onUiRefresh();
                ContextExt.updateWidgets(activity);
                return unit;
            case 11:
                // Hands control to the activity's own back handling.
                activity.onBackPressed();
                return unit;
            case 12:
                // Builds the main-screen binding by hand. activity_main is inflated with no parent
                // and attach false, so the root comes back detached and this branch attaches it
                // nowhere.
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);

                // i always holds the id of the view being looked up. If a lookup returns null, the
                // nested ifs fall through to the throw after them, which reports that id. For
                // example, if banner_txt is absent, i equals R.id.banner_txt when the throw runs,
                // and the message names that view.
                int i = R.id.ad_txtll;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ad_txtll, inflate);
                if (linearLayout != null) {
                    i = R.id.banner_txt;
                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.banner_txt, inflate);
                    if (textView != null) {
                        i = R.id.calendar_coordinator;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(R.id.calendar_coordinator, inflate);
                        if (coordinatorLayout != null) {
                            i = R.id.calendar_fab;
                            MyFloatingActionButton myFloatingActionButton = (MyFloatingActionButton) ViewFinder.findChildViewById(R.id.calendar_fab, inflate);
                            if (myFloatingActionButton != null) {
                                i = R.id.clAdView;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAdView, inflate);
                                if (constraintLayout != null) {
                                    // The inflated root is cast to DrawerLayout, so the cast fails
                                    // with ClassCastException unless activity_main's root is a
                                    // DrawerLayout.
                                    DrawerLayout drawerLayout = (DrawerLayout) inflate;
                                    i = R.id.fab_event_label;
                                    MyTextView myTextView = (MyTextView) ViewFinder.findChildViewById(R.id.fab_event_label, inflate);
                                    if (myTextView != null) {
                                        i = R.id.fab_extended_overlay;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.fab_extended_overlay, inflate);
                                        if (relativeLayout != null) {
                                            i = R.id.fab_task_icon;
                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.fab_task_icon, inflate);
                                            if (imageView != null) {
                                                i = R.id.fab_task_label;
                                                MyTextView myTextView2 = (MyTextView) ViewFinder.findChildViewById(R.id.fab_task_label, inflate);
                                                if (myTextView2 != null) {
                                                    i = R.id.flCurrent;
                                                    // flCurrent is looked up here from the root and
                                                    // again later from navigationView. This result goes
                                                    // to MainBinding, and the later one goes to
                                                    // EventViewBinding.
                                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.flCurrent, inflate);
                                                    if (frameLayout != null) {
                                                        i = R.id.fragments_holder;
                                                        FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findChildViewById(R.id.fragments_holder, inflate);
                                                        if (frameLayout2 != null) {
                                                            i = R.id.frm_layout;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(R.id.frm_layout, inflate);
                                                            if (relativeLayout2 != null) {
                                                                i = R.id.ivCurrentdate;
                                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivCurrentdate, inflate);
                                                                if (appCompatImageView != null) {
                                                                    i = R.id.ivDrawer;
                                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivDrawer, inflate);
                                                                    if (appCompatImageView2 != null) {
                                                                        i = R.id.ivInfo;
                                                                        FrameLayout frameLayout3 = (FrameLayout) ViewFinder.findChildViewById(R.id.ivInfo, inflate);
                                                                        if (frameLayout3 != null) {
                                                                            i = R.id.ll_banner;
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_banner, inflate);
                                                                            if (linearLayout2 != null) {
                                                                                i = R.id.main;
                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(R.id.main, inflate);
                                                                                if (linearLayout3 != null) {
                                                                                    i = R.id.main_coordinator;
                                                                                    CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) ViewFinder.findChildViewById(R.id.main_coordinator, inflate);
                                                                                    if (coordinatorLayout2 != null) {
                                                                                        i = R.id.main_holder;
                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.main_holder, inflate);
                                                                                        if (constraintLayout2 != null) {
                                                                                            i = R.id.main_menu;
                                                                                            MySearchMenu mySearchMenu = (MySearchMenu) ViewFinder.findChildViewById(R.id.main_menu, inflate);
                                                                                            if (mySearchMenu != null) {
                                                                                                i = R.id.navigationView;
                                                                                                // navigationView is kept as a plain View because the
                                                                                                // next group of lookups searches inside it rather
                                                                                                // than from the root.
                                                                                                View navigationView = ViewFinder.findChildViewById(R.id.navigationView, inflate);
                                                                                                if (navigationView != null) {
                                                                                                    i = R.id.flCurrent;
                                                                                                    // From here until EventViewBinding is built, lookups
                                                                                                    // are scoped to navigationView, and their results go
                                                                                                    // into that nested binding.
                                                                                                    FrameLayout frameLayout4 = (FrameLayout) ViewFinder.findChildViewById(R.id.flCurrent, navigationView);
                                                                                                    if (frameLayout4 != null) {
                                                                                                        i = R.id.ivClose;
                                                                                                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.ivClose, navigationView);
                                                                                                        if (imageView2 != null) {
                                                                                                            i = R.id.ll3Day;
                                                                                                            // ll3Day, llfuc, lltop and scroll are only checked
                                                                                                            // for presence. A missing one still ends in the
                                                                                                            // throw, but no reference to any of them is kept in
                                                                                                            // either binding.
                                                                                                            if (((LinearLayout) ViewFinder.findChildViewById(R.id.ll3Day, navigationView)) != null) {
                                                                                                                i = R.id.llDay;
                                                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(R.id.llDay, navigationView);
                                                                                                                if (linearLayout4 != null) {
                                                                                                                    i = R.id.llEvent;
                                                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(R.id.llEvent, navigationView);
                                                                                                                    if (linearLayout5 != null) {
                                                                                                                        // The navigation view becomes EventViewBinding's
                                                                                                                        // root through this cast, so the cast fails unless
                                                                                                                        // it is a CoordinatorLayout.
                                                                                                                        CoordinatorLayout coordinatorLayout3 = (CoordinatorLayout) navigationView;
                                                                                                                        i = R.id.llMonth;
                                                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(R.id.llMonth, navigationView);
                                                                                                                        if (linearLayout6 != null) {
                                                                                                                            i = R.id.llRefresh;
                                                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(R.id.llRefresh, navigationView);
                                                                                                                            if (linearLayout7 != null) {
                                                                                                                                i = R.id.llSetting;
                                                                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(R.id.llSetting, navigationView);
                                                                                                                                if (linearLayout8 != null) {
                                                                                                                                    i = R.id.llSync;
                                                                                                                                    LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(R.id.llSync, navigationView);
                                                                                                                                    if (linearLayout9 != null) {
                                                                                                                                        i = R.id.llTask;
                                                                                                                                        LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(R.id.llTask, navigationView);
                                                                                                                                        if (linearLayout10 != null) {
                                                                                                                                            i = R.id.llWeek;
                                                                                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(R.id.llWeek, navigationView);
                                                                                                                                            if (linearLayout11 != null) {
                                                                                                                                                i = R.id.llYear;
                                                                                                                                                LinearLayout linearLayout12 = (LinearLayout) ViewFinder.findChildViewById(R.id.llYear, navigationView);
                                                                                                                                                if (linearLayout12 != null) {
                                                                                                                                                    i = R.id.llfuc;
                                                                                                                                                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.llfuc, navigationView)) != null) {
                                                                                                                                                        i = R.id.lltop;
                                                                                                                                                        if (((LinearLayout) ViewFinder.findChildViewById(R.id.lltop, navigationView)) != null) {
                                                                                                                                                            i = R.id.scroll;
                                                                                                                                                            if (((ScrollView) ViewFinder.findChildViewById(R.id.scroll, navigationView)) != null) {
                                                                                                                                                                i = R.id.textViewHeaderSubtitle;
                                                                                                                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.textViewHeaderSubtitle, navigationView);
                                                                                                                                                                if (textView2 != null) {
                                                                                                                                                                    i = R.id.textViewHeaderTitle;
                                                                                                                                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.textViewHeaderTitle, navigationView);
                                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                                        i = R.id.tvCurrentDate;
                                                                                                                                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tvCurrentDate, navigationView);
                                                                                                                                                                        if (textView4 != null) {
                                                                                                                                                                            i = R.id.tvDay;
                                                                                                                                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.tvDay, navigationView);
                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                i = R.id.tvEvent;
                                                                                                                                                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.tvEvent, navigationView);
                                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                                    i = R.id.tvMonth;
                                                                                                                                                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.tvMonth, navigationView);
                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                        i = R.id.tvTvWeek;
                                                                                                                                                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.tvTvWeek, navigationView);
                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                            i = R.id.tvVersion;
                                                                                                                                                                                            TextView textView9 = (TextView) ViewFinder.findChildViewById(R.id.tvVersion, navigationView);
                                                                                                                                                                                            if (textView9 != null) {
                                                                                                                                                                                                i = R.id.tvYear;
                                                                                                                                                                                                TextView textView10 = (TextView) ViewFinder.findChildViewById(R.id.tvYear, navigationView);
                                                                                                                                                                                                if (textView10 != null) {
                                                                                                                                                                                                    // Built only after every navigation-view child has
                                                                                                                                                                                                    // been found. It is then passed to MainBinding as a
                                                                                                                                                                                                    // single argument.
                                                                                                                                                                                                    EventViewBinding eventViewBinding = new EventViewBinding(coordinatorLayout3, frameLayout4, imageView2, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                                                                                                                                                                    // Lookups return to the root view for the remaining
                                                                                                                                                                                                    // main-screen children.
                                                                                                                                                                                                    i = R.id.quick_event_type_filter;
                                                                                                                                                                                                    MyRecyclerView myRecyclerView = (MyRecyclerView) ViewFinder.findChildViewById(R.id.quick_event_type_filter, inflate);
                                                                                                                                                                                                    if (myRecyclerView != null) {
                                                                                                                                                                                                        i = R.id.search_holder;
                                                                                                                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findChildViewById(R.id.search_holder, inflate);
                                                                                                                                                                                                        if (relativeLayout3 != null) {
                                                                                                                                                                                                            i = R.id.search_placeholder;
                                                                                                                                                                                                            MyTextView myTextView3 = (MyTextView) ViewFinder.findChildViewById(R.id.search_placeholder, inflate);
                                                                                                                                                                                                            if (myTextView3 != null) {
                                                                                                                                                                                                                i = R.id.search_placeholder_2;
                                                                                                                                                                                                                MyTextView myTextView4 = (MyTextView) ViewFinder.findChildViewById(R.id.search_placeholder_2, inflate);
                                                                                                                                                                                                                if (myTextView4 != null) {
                                                                                                                                                                                                                    i = R.id.search_results_list;
                                                                                                                                                                                                                    MyRecyclerView myRecyclerView2 = (MyRecyclerView) ViewFinder.findChildViewById(R.id.search_results_list, inflate);
                                                                                                                                                                                                                    if (myRecyclerView2 != null) {
                                                                                                                                                                                                                        i = R.id.swipe_refresh_layout;
                                                                                                                                                                                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipe_refresh_layout, inflate);
                                                                                                                                                                                                                        if (swipeRefreshLayout != null) {
                                                                                                                                                                                                                            // The same id as the navigation view's
                                                                                                                                                                                                                            // tvCurrentDate, looked up this time from the root;
                                                                                                                                                                                                                            // the result is MainBinding's last argument.
                                                                                                                                                                                                                            i = R.id.tvCurrentDate;
                                                                                                                                                                                                                            TextView textView11 = (TextView) ViewFinder.findChildViewById(R.id.tvCurrentDate, inflate);
                                                                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                                                                // drawerLayout fills two constructor arguments, the
                                                                                                                                                                                                                                // first and the fifth. This is the only branch whose
                                                                                                                                                                                                                                // result is not Unit.
                                                                                                                                                                                                                                return new MainBinding(drawerLayout, linearLayout, coordinatorLayout, myFloatingActionButton, drawerLayout, myTextView, relativeLayout, imageView, myTextView2, frameLayout, frameLayout2, relativeLayout2, appCompatImageView, appCompatImageView2, frameLayout3, linearLayout2, coordinatorLayout2, constraintLayout2, mySearchMenu, eventViewBinding, myRecyclerView, relativeLayout3, myTextView3, myTextView4, myRecyclerView2, swipeRefreshLayout, textView11);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. i still holds that view's id, and
                // getResourceName turns it into its full resource name for the message.
                String resourceName = inflate.getResources().getResourceName(i);
                // A missing view ends in a NullPointerException rather than a null result, so this
                // branch never returns a partial binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 13:
                MainAct current4 = MainAct.instance;
                // Completion step of case 14's refresh. Like case 7, it only calls onUiRefresh
                // directly.
                activity.onUiRefresh();
                return unit;
            case 14:

                // Unlike the refreshes in cases 1, 4 and 9, this one passes false as the first
                // flag; it is chained to case 13.
                ContextExt.getCalendarSyncHelper(activity).refreshCalendars(false, true, new MainViewActions(activity, 13));
                return unit;
            default: {

                // Reached for any caseIndex outside 0 to 14. It looks up the event type whose id
                // is the configured default event type id, and a null result takes the else
                // branch.
                EventType eventType = ContextExt.getEventsHelper(activity).getEventTypeWithId(ContextExt.getConfig(activity).getDefaultEventTypeId());
                if (eventType != null) {
                    // For a found type, its CalDAV calendar id is stored as the last used one
                    // before a DelayedTask built with 3 is posted to the UI thread.
                    ContextExt.getConfig(activity).setLastUsedCaldavCalendar(eventType.getCaldavCalendarId());
                    activity.runOnUiThread(new DelayedTask(3));
                } else {
                    SharedPreferences sharedPreferences = (SharedPreferences) ContextExt.getConfig(activity).prefs;
                    // With no matching type, default_event_type_id is overwritten with -1. apply
                    // changes the in-memory preferences at once and writes them to disk in the
                    // background, so syncIfNeeded already sees the new value.
                    sharedPreferences.edit().putLong("default_event_type_id", -1L).apply();
                    MainAct.syncIfNeeded(activity);
                }
                return unit;
            }
        }
    }
}
