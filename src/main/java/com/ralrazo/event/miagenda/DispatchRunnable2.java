package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrazo.event.miagenda.Activity.SimpleAct;
import com.ralrazo.event.miagenda.Activity.SnoozeReminderAct;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.obbs.CalDAVUpdateListener;
import com.calendarus.commons.views.MySearchMenu;
import com.calendarus.commons.views.MyTextView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.search.SearchBar;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of many unrelated jobs chosen by taskId. The target's runtime type must match the id's
 * case, or the cast throws ClassCastException. Any id without its own case, negative ones
 * included, is treated as a TopNavigationFragment.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int taskId;
    public final Object target;

    public DispatchRunnable2(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * A bare Function0 always gets task 7, which only invokes it.
     */
    public DispatchRunnable2(Function0 function0) {
        this.taskId = 7;
        this.target = (Lambda) function0;
    }

    @Override
    public final void run() {
        Object targetObj = this.target;
        switch (this.taskId) {
            case 0: {
                // compose AndroidComposeView's own hover-exit runnable (its private hover state and exit dispatch): the served compose-ui keeps its copy; nothing here builds task 0 (ComposeHost is never created)
                return;
            }
            case 1: {
                ((Function0)targetObj).invoke();
                break;
            }
            case 2: {
                // compose accessibility delegate's own semantics-change check (its private owner and checker): the served compose-ui keeps its copy; nothing here builds task 2
                break;
            }
            case 3: {
                // compose content-capture manager's own change check (its private semantics snapshots): the served compose-ui keeps its copy; nothing here builds task 3
                break;
            }
            case 4: {
                int jobId = CalDAVUpdateListener.JOB_ID;
                CalDAVUpdateListener listener = (CalDAVUpdateListener)targetObj;
                // Sync is stopped before the job reports that it has finished.
                CalDAVUpdateListener.stopSync(listener);
                listener.jobFinished(listener.params, false);
                break;
            }
            case 5: {
                // a library's own run-once pending action (no app type; nothing here builds task 5): the served library keeps its copy
                break;
            }
            case 6: {
                // a library's own view clean-up runnable (no app type; nothing here builds task 6): the served library keeps its copy
                break;
            }
            case 7: {
                ((Function0)(Lambda)targetObj).invoke();
                break;
            }
            case 8: {
                // WorkManager ConstraintTrackingWorker's own start-work body (its private future, delegate, AbstractFuture.value): the served work-runtime keeps its copy; nothing here builds task 8
                break;
            }
            case 9: {
                // The constraint listener's job is cancelled once the worker's future settles.
                ((kotlinx.coroutines.Job)targetObj).cancel(null);
                break;
            }
            case 10: {
                // CoroutineWorker's own future listener (its renamed private fields): the served work-runtime keeps its copy; nothing here builds task 10
                break;
            }
            case 11: {
                MonthDayFragment eventListFragment = (MonthDayFragment)targetObj;
                // A detached fragment has nothing to update, so no filtering is done.
                if (eventListFragment.getActivity() == null) {
                    return;
                }
                
                Iterable events = eventListFragment.events;
                ArrayList filtered = new ArrayList();
                for (Object element : events) {
                    Event event = (Event)element;
                    // With emptyString empty, events are kept by month. An event is kept when its
                    // start falls in the same year and month as dayCode.
                    if (eventListFragment.emptyString.length() == 0) {
                        // The day code is parsed in UTC, but the event start uses the device zone.
                        // Near a month edge the two can disagree.
                        DateTime parsedDay = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(eventListFragment.dayCode);
                        // Event timestamps are in seconds, and DateTime expects milliseconds. For
                        // example, 1000 becomes 1000000.
                        DateTime eventStart = new DateTime(event.getStartTS() * 1000L, DateTimeZone.getDefault());
                        if (parsedDay.getYear() == eventStart.getYear() && parsedDay.getMonthOfYear() == eventStart.getMonthOfYear()) {
                            filtered.add(element);
                        }
                    } else {
                        LocalDate parsedDate = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(eventListFragment.emptyString).toLocalDate();
                        LocalDate startDate = new LocalDate(event.getStartTS() * 1000L, DateTimeZone.getDefault());
                        LocalDate endDate = new LocalDate(event.getEndTS() * 1000L, DateTimeZone.getDefault());
                        // Both ends are inclusive. A multi-day event is kept for every date from
                        // its start date through its end date.
                        if (parsedDate.compareTo(startDate) >= 0 && parsedDate.compareTo(endDate) <= 0) {
                            filtered.add(element);
                        }
                    }
                }
                
                // The third argument is true exactly in month mode, when emptyString is empty.
                filtered = AlarmHelper.buildListItems(eventListFragment.requireActivity(), filtered, eventListFragment.emptyString.length() == 0, false);
                if (eventListFragment.emptyString.length() > 0) {
                    PagerHolder binding = eventListFragment.binding;
                    String formattedTitle = DateUtils.formatTitle(eventListFragment.requireActivity(), eventListFragment.emptyString, false);
                    ((MyTextView)binding.labelView).setText(formattedTitle);
                }
                
                Activity activity = eventListFragment.getActivity();
                if (activity != null) {
                    // The filtered list goes to the UI thread only if the activity is still
                    // attached when the filtering is done.
                    activity.runOnUiThread(new DelayedRunnable(9, eventListFragment, filtered));
                }
                break;
            }
            case 12: {
                // a library's own list update runnable (no app type; nothing here builds task 12): the served library keeps its copy
                break;
            }
            case 13: {
                // emoji2 FontRequestEmojiCompatConfig's own metadata load (its package-private loader's private state): the served emoji2 keeps its copy; nothing here builds task 13
                break;
            }
            case 14: {
                // FragmentManager's own listener loop (a renamed private field): the served fragment keeps its copy; nothing here builds task 14
                break;
            }
            case 15: {
                HomeFragment mainFragment = (HomeFragment)targetObj;
                // After the preference write the fragment may have been detached or lost its
                // binding, so the check is repeated below.
                if (!mainFragment.isAdded() || mainFragment.binding == null) {
                    return;
                }
                
                ArrayList fragments = mainFragment.collectedItems;
                if (!fragments.isEmpty()) {
                    DatePickerFragment lastFragment = (DatePickerFragment)CollectionsKt.last(fragments);
                    lastFragment.getClass();
                }
                
                Context context = mainFragment.requireContext();
                AlarmHelper.getSettings(context).setView(3);
                
                if (!mainFragment.isAdded() || mainFragment.binding == null) {
                    return;
                }
                
                Context requireContext = mainFragment.requireContext();
                int viewId = AlarmHelper.getSettings(requireContext).getView();
                // Stored view ids 1, 2, 3, 5 and 7 pick a specific fragment. Every other id falls
                // back to DateFragment.
                Fragment fragment = switch (viewId) {
                    case 1 -> new AgendaViewFragment();
                    case 2 -> new ListViewFragment();
                    case 3 -> new WeekFragment();
                    case 5 -> new DaysHolderFragment();
                    case 7 -> new PagerState();
                    default -> new WeekFragment();
                };
                
                // Every existing child is removed before the new one is added. The first failed
                // removal abandons the switch and leaves collectedItems unchanged.
                for (DatePickerFragment fc : (ArrayList<DatePickerFragment>)fragments) {
                    try {
                        FragmentManager fm = mainFragment.getChildFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.remove(fc);
                        transaction.commitAllowingStateLoss();
                    } catch (Exception ignored) {
                        return;
                    }
                }
                
                // After this, collectedItems holds only the fragment about to be shown.
                fragments.clear();
                fragments.add(fragment);
                Bundle bundle = new Bundle();
                
                Context ctx1 = mainFragment.requireContext();
                AlarmHelper.getSettings(ctx1).getView();
                
                Context ctx2 = mainFragment.requireContext();
                AlarmHelper.getSettings(ctx2).getView();
                
                Activity act = mainFragment.requireActivity();
                int prefVal = AlarmHelper.getSettings(act).getView();
                
                // Arguments depend on the stored id. Id 3 and unlisted ids get an empty bundle,
                // and id 2 puts a null year.
                switch (prefVal) {
                    case 2:
                        bundle.putString("year_to_open", null);
                        break;
                    case 1:
                        bundle.putString("day_code", DateUtils.getDayCode());
                        break;
                    case 4:
                        Context cTemp = mainFragment.requireActivity();
                        DateTime dt = new DateTime();
                        bundle.putString("week_start_date_time", AlarmHelper.getWeekStartCode(cTemp, dt));
                        break;
                    case 7:
                        bundle.putString("day_code", DateUtils.getDayCode());
                        break;
                    case 5:
                        bundle.putString("day_code", DateUtils.getDayCode());
                        break;
                }
                
                fragment.setArguments(bundle);
                ViewBindingHolder binding = mainFragment.binding;
                FrameLayout frameLayout = (binding != null) ? (FrameLayout)binding.container : null;
                // Without a container the fragment is never added. The empty view is shown
                // instead, if there is one.
                if (frameLayout == null) {
                    TextView textView = (binding != null) ? (TextView)binding.emptyView : null;
                    if (textView == null) {
                        return;
                    }
                    textView.setVisibility(View.VISIBLE);
                    return;
                }
                
                try {
                    TextView textView = (binding != null) ? (TextView)binding.emptyView : null;
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                    
                    FragmentManager fm = mainFragment.getChildFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    // The fragment is added into the container by its view id. Any failure here is
                    // logged and shown as a toast rather than thrown.
                    transaction.add(frameLayout.getId(), fragment);
                    transaction.commitAllowingStateLoss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(mainFragment.requireContext(), "Error loading fragment", 0).show();
                }
                break;
            }
            case 16: {
                // Lottie's own quiet stream close (its Utils.closeQuietly, pending): the served Lottie keeps its copy; nothing here builds task 16
                break;
            }
            case 17: {
                // Lottie's own task-result notifier (its semaphore-guarded listener call, pending): the served Lottie keeps its copy; nothing here builds task 17
                break;
            }
            case 18: {
                // a library's own delayed action runnable (no app type; nothing here builds task 18): the served library keeps its copy
                break;
            }
            case 19: {
                // MaterialTimePicker's own runnable (a renamed private method): the served material keeps its copy; nothing here builds task 19
                break;
            }
            case 20: {
                MySearchMenu.dismissPopup((MySearchMenu)targetObj);
                break;
            }
            case 21: {
                // ProcessLifecycleOwner's own delayed-pause runnable (its private counters and registry): the served lifecycle-process keeps its copy; nothing here builds task 21
                break;
            }
            case 22: {
                ((SearchBar)targetObj).startOnLoadAnimation();
                break;
            }
            case 23: {
                // firebase-messaging SharedPreferencesQueue's own sync runnable (its private syncState and queue): the served firebase-messaging keeps its copy; nothing here builds task 23
                break;
            }
            case 24: {
                SimpleAct simpleAct = (SimpleAct)targetObj;
                BackgroundExecutor.execute(new ActivityCleanupAction(simpleAct, 0));
                break;
            }
            case 25: {
                Activity activity2 = (SnoozeReminderAct)targetObj;
                int flag = SnoozeReminderAct.DEFAULT_FLAG;
                // Passing 0 and 0 right after finish turns off the closing animation.
                activity2.finish();
                activity2.overridePendingTransition(0, 0);
                break;
            }
            case 26: {
                CalendarFragment calFragment = (CalendarFragment)targetObj;
                if (calFragment.pendingView != null) {
                    ViewUtils.removeView(calFragment.pendingView);
                }
                // The reference is cleared even when there was no view to remove.
                calFragment.pendingView = null;
                break;
            }
            case 27: {
                // firebase-messaging WithinAppServiceConnection's own bind-request timeout (its package-private BindRequest): the served firebase-messaging keeps its copy; nothing here builds task 27
                break;
            }
            case 28: {
                ((WorkInitializer)targetObj).ensureContextsScheduled();
                break;
            }
            default: {
                TopNavigationFragment navFragment = (TopNavigationFragment)targetObj;
                MessageDispatcher dispatcher = navFragment.topNavigationBinding;
                String yearString = String.valueOf(navFragment.year);
                ((MyTextView)dispatcher.extra).setText(yearString);
                break;
            }
        }
    }
}
