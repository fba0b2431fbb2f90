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
        this.target = (LambdaBase) function0;
    }

    @Override
    public final void run() {
        Object targetObj = this.target;
        switch (this.taskId) {
            case 0: {
                ComposeHost host = (ComposeHost)targetObj;
                host.hoverActive = false;
                MotionEvent lastEvent = host.lastHoverEvent;
                // Action 10 is MotionEvent.ACTION_HOVER_EXIT. hoverActive is cleared before the
                // check, so it stays false even when this throws.
                if (lastEvent.getActionMasked() == 10) {
                    host.handleHoverExit(lastEvent);
                } else {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            }
            case 1: {
                ((Function0)targetObj).invoke();
                break;
            }
            case 2: {
                ContinuationContext context = (ContinuationContext)targetObj;
                Trace.beginSection("measureAndLayout");
                try {
                    context.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    context.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                context.pending = false;
                break;
            }
            case 3: {
                ObjectHolder holder = (ObjectHolder)targetObj;
                if (holder.hasPendingChanges()) {
                    ComposeHost host2 = holder.owner;
                    host2.measureAndLayout(true);
                    holder.diffChildren(host2.getSemanticsOwner().buildRoot(), holder.rootSnapshot);
                    holder.diffProperties(host2.getSemanticsOwner().buildRoot(), holder.rootSnapshot);
                    
                    IndexedMap currentIndex = holder.buildIndex();
                    int[] keys = currentIndex.keys;
                    long[] control = currentIndex.control;
                    int maxIndex = control.length - 2;
                    
                    // Walk the occupied slots of the hash table, eight control bytes per group
                    if (maxIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long group = control[i];
                            if (((~group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                                // Every group scans 8 slots except the last, which scans 7. With
                                // maxIndex 3, i = 2 gives ~(-1) = 0, so j = 8; i = 3 gives ~0 =
                                // -1, whose top bit shifts down to 1, so j = 7.
                                int j = 8 - ((~(i - maxIndex)) >>> 31);
                                for (int k = 0; k < j; k++) {
                                    // A control byte below 128 marks an occupied slot. Only those
                                    // slots have a key worth looking up.
                                    if ((255 & group) < 128) {
                                        int key = keys[i << 3 | k];
                                        SemanticsNodeSnapshot oldSnapshot = (SemanticsNodeSnapshot)holder.oldIndex.get(key);
                                        SemanticsEntry newSnapshot = (SemanticsEntry)currentIndex.get(key);
                                        SemanticsNode newNode = newSnapshot != null ? newSnapshot.node : null;
                                        
                                        // An occupied key in the current index with no entry ends
                                        // in a failure, not a skipped node.
                                        if (newNode != null) {
                                            SemanticsConfiguration config = newNode.config;
                                            int nodeId = newNode.id;
                                            LinkedHashMap props = config.props;
                                            
                                            // A node absent from the previous snapshot reports its
                                            // first content description, even when nothing was
                                            // there before.
                                            if (oldSnapshot == null) {
                                                for (Map.Entry entry : (Iterable<Map.Entry>)config) {
                                                    Object keyObj = entry.getKey();
                                                    SemanticsKey contentDescKey = SemanticsKeys.contentDescription;
                                                    if (Intrinsics.areEqual(keyObj, contentDescKey)) {
                                                        List contentList = (List)props.get(contentDescKey);
                                                        if (contentList == null) contentList = null;
                                                        SemanticsState firstContent = contentList != null ? (SemanticsState)CollectionsKt.first(contentList) : null;
                                                        holder.notifyChange(nodeId, String.valueOf(firstContent));
                                                    }
                                                }
                                            } else {
                                                for (Map.Entry entry : (Iterable<Map.Entry>)config) {
                                                    SemanticsKey keyObjTyped = (SemanticsKey)entry.getKey();
                                                    SemanticsKey contentDescKey = SemanticsKeys.contentDescription;
                                                    if (Intrinsics.areEqual(keyObjTyped, contentDescKey)) {
                                                        Object oldProps = oldSnapshot.node.props.get(contentDescKey);
                                                        if (oldProps == null) oldProps = null;
                                                        List oldList = (List)oldProps;
                                                        SemanticsState oldState = oldList != null ? (SemanticsState)CollectionsKt.first(oldList) : null;
                                                        
                                                        Object newProps = props.get(contentDescKey);
                                                        if (newProps == null) newProps = null;
                                                        List newList = (List)newProps;
                                                        SemanticsState newState = newList != null ? (SemanticsState)CollectionsKt.first(newList) : null;
                                                        
                                                        // A known node is reported only when the first
                                                        // content description differs from the snapshot's.
                                                        // Equal values, or null on both sides, stay silent.
                                                        if (!Intrinsics.areEqual(oldState, newState)) {
                                                            holder.notifyChange(nodeId, String.valueOf(newState));
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            Assertions.fail("no value for specified key");
                                            throw null;
                                        }
                                    }
                                    group >>= 8;
                                }
                                // Only the shortened last group can end the walk here.
                                if (j != 8) break;
                            }
                            if (i == maxIndex) break;
                            i++;
                        }
                    }
                    
                    // The change pass above reads oldIndex, so it has to finish before oldIndex is
                    // cleared and rebuilt. The rebuilt copy becomes the baseline for the next run.
                    holder.oldIndex.clear();
                    IndexedMap indexedMap = holder.buildIndex();
                    int[] keysNew = indexedMap.keys;
                    Object[] valuesNew = indexedMap.values;
                    long[] controlNew = indexedMap.control;
                    int maxIndexNew = controlNew.length - 2;
                    
                    if (maxIndexNew >= 0) {
                        int m = 0;
                        while (true) {
                            long groupNew = controlNew[m];
                            if (((~groupNew << 7) & groupNew & -9187201950435737472L) != -9187201950435737472L) {
                                int n = 8 - ((~(m - maxIndexNew)) >>> 31);
                                for (int p = 0; p < n; p++) {
                                    if ((255 & groupNew) < 128) {
                                        int index = (m << 3) + p;
                                        int newKey = keysNew[index];
                                        SemanticsEntry newEntry = (SemanticsEntry)valuesNew[index];
                                        SemanticsNode newSnapshotNode = newEntry.node;
                                        IndexedMap newIndex = holder.buildIndex();
                                        holder.oldIndex.put(newKey, new SemanticsNodeSnapshot(newSnapshotNode, newIndex));
                                    }
                                    groupNew >>= 8;
                                }
                                if (n != 8) break;
                            }
                            if (m == maxIndexNew) break;
                            m++;
                        }
                    }
                    
                    SemanticsNode rootNode = host2.getSemanticsOwner().buildRoot();
                    IndexedMap rootIndex = holder.buildIndex();
                    // The root snapshot is replaced and dirty is cleared only after both passes
                    // complete. An exception earlier leaves the holder marked for another attempt.
                    holder.rootSnapshot = new SemanticsNodeSnapshot(rootNode, rootIndex);
                    holder.dirty = false;
                }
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
                DebouncedRunnable debouncedRunnable = (DebouncedRunnable)targetObj;
                // The action is cleared only after it runs. If it throws, it stays pending and
                // will run again next time.
                if (debouncedRunnable.pendingAction != null) {
                    debouncedRunnable.pendingAction.run();
                    debouncedRunnable.pendingAction = null;
                }
                break;
            }
            case 6: {
                ViewCleaner.clean((ViewCleaner)targetObj);
                break;
            }
            case 7: {
                ((Function0)(LambdaBase)targetObj).invoke();
                break;
            }
            case 8: {
                // WorkManager ConstraintTrackingWorker's own start-work body (its private future, delegate, AbstractFuture.value): the served work-runtime keeps its copy; nothing here builds task 8
                break;
            }
            case 9: {
                ((CompletableWork)targetObj).complete(null);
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
                filtered = AlarmHelper.withCalendarPermission(eventListFragment.requireActivity(), filtered, eventListFragment.emptyString.length() == 0, false);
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
                ListUpdater.update(4, (ArrayList)targetObj);
                break;
            }
            case 13: {
                this.loadEmojiMetadata();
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
                AlarmHelper.getPreferences(context).setValue(3);
                
                if (!mainFragment.isAdded() || mainFragment.binding == null) {
                    return;
                }
                
                Context requireContext = mainFragment.requireContext();
                int viewId = AlarmHelper.getPreferences(requireContext).getValue();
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
                AlarmHelper.getPreferences(ctx1).getValue();
                
                Context ctx2 = mainFragment.requireContext();
                AlarmHelper.getPreferences(ctx2).getValue();
                
                Activity act = mainFragment.requireActivity();
                int prefVal = AlarmHelper.getPreferences(act).getValue();
                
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
                StreamCloser.closeQuietly((ByteArrayInputStream)targetObj);
                break;
            }
            case 17: {
                SemaphoreTask semaphoreTask = (SemaphoreTask)targetObj;
                Semaphore semaphore = semaphoreTask.semaphore;
                ResultCallback callback = semaphoreTask.callback;
                // With no callback, the semaphore is not touched and target is not read.
                if (callback != null) {
                    try {
                        // The permit keeps callbacks that share this semaphore from running at the
                        // same time. An interruption skips the callback silently.
                        semaphore.acquire();
                        callback.onResult(semaphoreTask.target.get());
                    } catch (InterruptedException ignored) {
                    } finally {
                        semaphore.release();
                    }
                }
                break;
            }
            case 18: {
                ((DelayedAction)targetObj).run2();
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
                LifecycleDispatcher dispatcher = (LifecycleDispatcher)targetObj;
                int startedCount = dispatcher.startedCount;
                LifecycleRegistry registry = dispatcher.registry;
                // ON_PAUSE is dispatched before ON_STOP, so a run that meets both conditions moves
                // through the states in order.
                if (startedCount == 0) {
                    dispatcher.resumed = true;
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                // Stop is sent only after a pause has been recorded, whether by this run or an
                // earlier one.
                if (dispatcher.resumedCount == 0 && dispatcher.resumed) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    dispatcher.stopped = true;
                }
                break;
            }
            case 22: {
                ((SearchBar)targetObj).startOnLoadAnimation();
                break;
            }
            case 23: {
                PreferencesWriter writer = (PreferencesWriter)targetObj;
                // The queue lock is held across the join and the synchronous commit, so the stored
                // string matches one consistent queue state.
                synchronized ((ArrayDeque)writer.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences)writer.prefs).edit();
                    String key = (String)writer.key;
                    StringBuilder sb = new StringBuilder();
                    // The separator follows every element, the last one included. "a" and "b"
                    // joined with "," are stored as "a,b,", and an empty queue stores "".
                    for (CharSequence cs : (ArrayDeque<CharSequence>)writer.queue) {
                        sb.append(cs).append((String)writer.separator);
                    }
                    editor.putString(key, sb.toString()).commit();
                }
                break;
            }
            case 24: {
                SimpleAct simpleAct = (SimpleAct)targetObj;
                TaskRunner.run(new ActivityAction(simpleAct, 0));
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
                CompleterTask completer = (CompleterTask)targetObj;
                completer.request.getAction();
                // The result is always null. The request's action is read but not used.
                completer.completer.trySetResult(null);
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

    private final void loadEmojiMetadata() {
        FontRequestLoader loader = (FontRequestLoader)this.target;
        synchronized (loader.lock) {
            // With no callback to notify, the font is not fetched at all.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontFetchResult fontResult = loader.fetchFont();
            if (fontResult.statusCode == 2) {
                synchronized (loader.lock) {}
            }
            // Any status other than 0 is thrown and ends up in onFailed, with the status in the
            // message.
            if (fontResult.statusCode == 0) {
                AlarmScheduler metadataRepo;
                try {
                    int tag = EmojiTrace.TRACE_ID;
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    Context ctx = loader.context;
                    FontFetchResult[] results = new FontFetchResult[1];
                    FontFetchResult singleResult = fontResult;
                    results[0] = singleResult;
                    Typeface tf = TypefaceBuilder.builder.createTypeface(ctx, results, 0);
                    FontFetchResult res2 = fontResult;
                    Context ctx2 = loader.context;
                    MappedByteBuffer buffer = Assertions.openMappedFile(ctx2, res2.uri);
                    
                    // A null typeface or buffer is treated like an unreadable file and reported
                    // through onFailed.
                    if (buffer == null || tf == null) {
                        throw new RuntimeException("Unable to open file.");
                    } else {
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new AlarmScheduler(tf, BundleCompat2.parse(buffer));
                        } catch (Throwable t) {
                            // The inner section is closed before rethrowing. The outer catch then
                            // closes the outer one, so begin and end calls stay paired on the
                            // failure path.
                            int tagEnd2 = EmojiTrace.TRACE_ID;
                            Trace.endSection();
                            throw t;
                        }
                        Trace.endSection();
                    }
                    
                } catch (Throwable t) {
                    // This closes the section begun for buildTypeface, whether the failure came
                    // from opening the file or from parsing it.
                    int tagEnd1 = EmojiTrace.TRACE_ID;
                    Trace.endSection();
                    throw t;
                }
                Trace.endSection();
                
                // The callback is read again under the lock, because it may have been cleared
                // while the font was loading.
                synchronized (loader.lock) {
                    PreferencesHolder cb = loader.callback;
                    if (cb != null) {
                        cb.onLoaded(metadataRepo);
                    }
                }
                // finishLoad runs on both the success path and the failure path.
                loader.finishLoad();
            } else {
                throw new RuntimeException("fetchFonts result is not OK. (" + fontResult.statusCode + ")");
            }
        } catch (Throwable err) {
            synchronized (loader.lock) {
                PreferencesHolder cb2 = loader.callback;
                if (cb2 != null) {
                    cb2.onFailed(err);
                }
            }
            loader.finishLoad();
        }
    }
}
