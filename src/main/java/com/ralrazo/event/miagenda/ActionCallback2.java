/*
 * Packs several deferred UI actions into one no-argument Kotlin function: kind picks which screen
 * target is, and index picks the action or carries a number. For kinds 0 and 2 (event and task
 * screens), index 0 runs a RepetitionExceptionTask for the current occurrence, 1 calls
 * deleteFromOccurrence and 2 calls deleteEvents on the item. A follow-up runnable is then posted
 * to that screen's UI thread. Kind 1 saves a snooze delay and schedules a snooze for the reminder
 * screen. Any other kind resizes and scrolls a calendar fragment, and invoke returns Unit when no
 * exception is thrown.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.SnoozeReminderAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.models.Event;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionCallback2 extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; target's runtime type must match it (EventAct for 0,
     * SnoozeReminderAct for 1, TaskAct for 2, CalendarFragment otherwise), or the cast throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * For kinds 0 and 2 it is the action code; for kind 1 it is divided by 60 to get minutes; for
     * the default kind it is a pixel height compared with the scroll view.
     */
    public final int index;
    public final Object target;

    /**
     * Parameters come in the order index, kind, target, which differs from the field order.
     */
    public ActionCallback2(int index, int kind, Object target) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    /**
     * Shortcut for the snooze screen that fixes kind at 1.
     */
    public ActionCallback2(SnoozeReminderAct act, int index) {
        super(0);
        this.kind = 1;
        this.target = act;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 : {

                EventAct eventAct = (EventAct)target;
                switch (index) {
                    case 0: {
                        AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(eventAct);
                        Event event = eventAct.event;
                        if (event != null) {
                            Long id = event.getId();
                            // Throws if the event has no id, so an item without an id never
                            // reaches the scheduler.
                            Intrinsics.checkNotNull(id);
                            long eventId = id;
                            long occurrenceTs = eventAct.occurrenceTs;
                            // The final true marks this as the event path; the task branch passes
                            // false to the same task.
                            UiRunner.execute(new RepetitionExceptionTask(scheduler, eventId, occurrenceTs, true));
                        } else {
                            // This intrinsic always throws; the throw null that follows only
                            // satisfies the compiler's flow analysis.
                            Intrinsics.throwUninitializedPropertyAccessException("Event");
                            throw null;
                        }
                        break;
                    }
                    case 1: {
                        AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(eventAct);
                        Event event = eventAct.event;
                        if (event != null) {
                            Long id = event.getId();
                            Intrinsics.checkNotNull(id);
                            scheduler.deleteFromOccurrence(id, eventAct.occurrenceTs);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("Event");
                            throw null;
                        }
                        break;
                    }
                    case 2: {
                        AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(eventAct);
                        Event event = eventAct.event;
                        if (event != null) {
                            Long[] ids = new Long[1];
                            // Stores the id and null-checks it in one expression; listOf then
                            // turns the one-element array into a single-item list for
                            // deleteEvents.
                            Intrinsics.checkNotNull(ids[0] = event.getId());
                            scheduler.deleteEvents(kotlin.collections.CollectionsKt.listOf(ids), true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("Event");
                            throw null;
                        }
                        break;
                    }
                    default:
                }
                // Runs after every index, including unknown ones that match no case, so the
                // follow-up is posted even when nothing was deleted.
                eventAct.runOnUiThread(new EventActTask(eventAct, 5));
                break;

        } case 1: {

            final Activity activity = (SnoozeReminderAct)target;

            // A missing extra yields 0, which is then used as the event id in the lookup.
            final long eventId = activity.getIntent().getLongExtra("event_id", 0L);
            final Event event = AlarmHelper.getEventsDao(activity).getEventWithId(eventId);

            final Options config = AlarmHelper.getConfig(activity);

            // Integer division truncates: an index of 150 gives 2 minutes, and any index below 60
            // gives 0.
            final int minutes = this.index / 60;
            // The delay is saved under snooze_delay before the snooze is scheduled with the same
            // value.
            PreferenceUtils.putInt((SharedPreferences) config.prefs, "snooze_delay", minutes);
            AlarmHelper.scheduleSnooze(activity, event, minutes);

            activity.runOnUiThread(new DispatchRunnable2(activity, 25));

            break;

        } case 2: {

            final TaskAct taskAct = (TaskAct)target;
            switch (this.index) {
                case 0: {
                    final AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(taskAct);
                    final Event task = taskAct.task;
                    if (task != null) {
                        Long id = task.getId();
                        Intrinsics.checkNotNull(id);
                        long taskId = id;
                        long occurrenceTs = taskAct.occurrenceTs;
                        UiRunner.execute(new RepetitionExceptionTask(scheduler, taskId, occurrenceTs, false));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("Task");
                        throw null;
                    }
                    break;
                }
                case 1: {
                    final AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(taskAct);
                    final Event task = taskAct.task;
                    if (task != null) {
                        Long id = task.getId();
                        Intrinsics.checkNotNull(id);
                        scheduler.deleteFromOccurrence(id, taskAct.occurrenceTs);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("Task");
                        throw null;
                    }
                    break;
                }
                case 2: {
                    final AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(taskAct);
                    final Event task = taskAct.task;
                    if (task != null) {
                        Long[] ids = new Long[1];
                        Intrinsics.checkNotNull(ids[0] = task.getId());
                        scheduler.deleteEvents(kotlin.collections.CollectionsKt.listOf(ids), false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("Task");
                        throw null;
                    }
                    break;
                }
                default:
            }
            // As with events, the follow-up is posted regardless of which index ran.
            taskAct.runOnUiThread(new TaskActRunnable(taskAct, 3));
            break;

        } default: {

            final CalendarFragment fragment = (CalendarFragment)target;

            final View scrollView = fragment.scrollView;
            if (scrollView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                throw null;
            }
            final int height = scrollView.getHeight();

            // Shrinks the view only when index is below its current height, for example index 800,
            // height 1000 and one_dp of 3 px gives a layout height of 797; otherwise the height is
            // left alone.
            if (this.index < height) {
                final View currentScrollView = fragment.scrollView;
                if (currentScrollView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                final ViewGroup.LayoutParams layoutParams = currentScrollView.getLayoutParams();
                final Resources res = fragment.res;
                if (res == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("res");
                    throw null;
                }
                layoutParams.height = this.index - (int)res.getDimension(R.dimen.one_dp);
            }
            final float rowHeight = fragment.rowHeight;
            final Options config = fragment.config;
            if (config == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            // start_weekly_at defaults to 7; with a rowHeight of 60.5 that gives 423.5, truncated
            // to an offset of 423 px.
            final int startOffset = (int)(rowHeight * ((SharedPreferences) config.prefs).getInt("start_weekly_at", 7));
            final WeekFragment dateFragment = fragment.dateFragment;
            // Uses the week fragment's scrollY, or 0 when there is none, and takes the larger of
            // it and startOffset, so the position is at least startOffset.
            fragment.scrollTo(Math.max((dateFragment != null) ? dateFragment.scrollY : 0, startOffset));

        }}
        // Every branch that does not throw ends here, since Function0 must return a value.
        return Unit.INSTANCE;
    }
}
