/*
 * Runs one of several TaskAct actions as a no-argument function, with the action picked by a
 * branch number fixed at construction. Branches 0 and 1 refresh the activity's view, and 2, 3, 4
 * and 8 finish it. Branch 5 and the default look up the event type for the activity's taskId and
 * pass UI work to runOnUiThread. Branch 6 inflates the task layout and returns a DetailBinding
 * over its views, throwing a NullPointerException that names the first missing id. Branch 7 hides
 * the keyboard, may schedule a reminder for a past non-repeating task, and then finishes the
 * activity.
 */
package com.ralrazo.event.miagenda;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.models.Reminder;
import com.calendarus.commons.views.MyEditText;
import com.calendarus.commons.views.MyMaterialSwitch;
import com.calendarus.commons.views.MyTextView;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Collection;
import java.util.Iterator;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * One class serves many callbacks; instances differ only in branch and act.
 */
public final class TaskActLambda extends Lambda implements Function0 {
    /**
     * Picks the case run by invoke; any value other than 0 to 8 falls to the default branch.
     */
    public final int branch;
    /**
     * The activity every branch reads from or acts on.
     */
    public final TaskAct act;

    public TaskActLambda(TaskAct act, int branch) {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
        this.branch = branch;
        this.act = act;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                // Branches 0 and 1 perform the same refresh; only the branch number the caller
                // chose differs.
                TaskAct.refreshView(act);
                return Unit.INSTANCE;
            }
            case 1: {
                TaskAct taskActVar = act;
                TaskAct.refreshView(taskActVar);
                return Unit.INSTANCE;
            }
            case 2: {
                // Branches 2, 3, 4 and 8 all do nothing but finish the activity.
                act.finish();
                return Unit.INSTANCE;
            }
            case 3: {
                act.finish();
                return Unit.INSTANCE;
            }
            case 4: {
                act.finish();
                return Unit.INSTANCE;
            }
            case 5: {
                TaskAct taskActVar = act;
                // The event type is looked up by the activity's taskId and must be found; a null
                // result is stopped by the check below before its colour is read.
                EventType eventType = AlarmHelper.eventTypeRepo(taskActVar).getEventTypeWithId(taskActVar.taskId);
                Intrinsics.checkNotNull(eventType);
                // A taskColor of 0 means the task has no colour of its own; for example, taskColor
                // 0 with a type colour of 0xFF2196F3 gives 0xFF2196F3, while any non-zero
                // taskColor is used as is.
                int i = taskActVar.taskColor;
                if (i == 0) {
                    i = eventType.getColor();
                }
                // The chosen colour and the event type go to ActionRunnable; runOnUiThread runs it
                // at once when already on the UI thread and otherwise posts it there.
                taskActVar.runOnUiThread(new ActionRunnable(taskActVar, i, eventType, 6));
                return Unit.INSTANCE;
            }
            case 6: {
                // Builds the binding: inflates activity_task, then resolves each required view in
                // turn.
                LayoutInflater layoutInflater = act.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Inflated with no parent and not attached; what is done with the root is left to
                // the code receiving the binding.
                View inflate = layoutInflater.inflate(R.layout.activity_task, null, false);
                // i always holds the id being looked up, so the throw after the nesting names the
                // first view that is absent.
                int i = R.id.event_reminder_1_type;
                // event_reminder_1_type must exist, but it is not passed into DetailBinding.
                ImageView imageView = (ImageView) ViewFinder.findView(R.id.event_reminder_1_type, inflate);
                if (imageView != null) {
                    // Views found from here on are passed into the binding unless they are tested
                    // inline inside the if.
                    i = R.id.task_all_day;
                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findView(R.id.task_all_day, inflate);
                    if (switchCompat != null) {
                        i = R.id.task_all_day_holder;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(R.id.task_all_day_holder, inflate);
                        if (relativeLayout != null) {
                            i = R.id.task_all_dayqqq;
                            // task_all_dayqqq is checked for presence only; the view is not kept.
                            if (((MyMaterialSwitch) ViewFinder.findView(R.id.task_all_dayqqq, inflate)) != null) {
                                i = R.id.task_caldav_calendar_divider;
                                // Like the other dividers and holders tested inline, this one must
                                // exist but is not stored in the binding.
                                if (((ImageView) ViewFinder.findView(R.id.task_caldav_calendar_divider, inflate)) != null) {
                                    i = R.id.task_color;
                                    ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.task_color, inflate);
                                    if (imageView2 != null) {
                                        i = R.id.task_color_divider;
                                        ImageView imageView3 = (ImageView) ViewFinder.findView(R.id.task_color_divider, inflate);
                                        if (imageView3 != null) {
                                            i = R.id.task_color_holder;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(R.id.task_color_holder, inflate);
                                            if (relativeLayout2 != null) {
                                                i = R.id.task_color_image;
                                                ImageView imageView4 = (ImageView) ViewFinder.findView(R.id.task_color_image, inflate);
                                                if (imageView4 != null) {
                                                    i = R.id.task_color_text;
                                                    MyTextView myTextView = (MyTextView) ViewFinder.findView(R.id.task_color_text, inflate);
                                                    if (myTextView != null) {
                                                        // The root is cast rather than looked up, so i is
                                                        // not updated; the root is passed to DetailBinding
                                                        // twice, as its root and again as a field.
                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                        i = R.id.task_date;
                                                        MyTextView myTextView2 = (MyTextView) ViewFinder.findView(R.id.task_date, inflate);
                                                        if (myTextView2 != null) {
                                                            i = R.id.task_date_time_divider;
                                                            if (((ImageView) ViewFinder.findView(R.id.task_date_time_divider, inflate)) != null) {
                                                                i = R.id.task_description;
                                                                MyEditText myEditText = (MyEditText) ViewFinder.findView(R.id.task_description, inflate);
                                                                if (myEditText != null) {
                                                                    i = R.id.task_description_divider;
                                                                    if (((ImageView) ViewFinder.findView(R.id.task_description_divider, inflate)) != null) {
                                                                        i = R.id.task_holder;
                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(R.id.task_holder, inflate);
                                                                        if (relativeLayout3 != null) {
                                                                            i = R.id.task_nested_scrollview;
                                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findView(R.id.task_nested_scrollview, inflate);
                                                                            if (nestedScrollView != null) {
                                                                                i = R.id.task_reminder_1;
                                                                                MyTextView myTextView3 = (MyTextView) ViewFinder.findView(R.id.task_reminder_1, inflate);
                                                                                if (myTextView3 != null) {
                                                                                    i = R.id.task_reminder_2;
                                                                                    MyTextView myTextView4 = (MyTextView) ViewFinder.findView(R.id.task_reminder_2, inflate);
                                                                                    if (myTextView4 != null) {
                                                                                        i = R.id.task_reminder_3;
                                                                                        MyTextView myTextView5 = (MyTextView) ViewFinder.findView(R.id.task_reminder_3, inflate);
                                                                                        if (myTextView5 != null) {
                                                                                            i = R.id.task_reminder_image;
                                                                                            ImageView imageView5 = (ImageView) ViewFinder.findView(R.id.task_reminder_image, inflate);
                                                                                            if (imageView5 != null) {
                                                                                                i = R.id.task_repetition;
                                                                                                MyTextView myTextView6 = (MyTextView) ViewFinder.findView(R.id.task_repetition, inflate);
                                                                                                if (myTextView6 != null) {
                                                                                                    i = R.id.task_repetition_divider;
                                                                                                    if (((ImageView) ViewFinder.findView(R.id.task_repetition_divider, inflate)) != null) {
                                                                                                        i = R.id.task_repetition_image;
                                                                                                        ImageView imageView6 = (ImageView) ViewFinder.findView(R.id.task_repetition_image, inflate);
                                                                                                        if (imageView6 != null) {
                                                                                                            i = R.id.task_repetition_limit;
                                                                                                            MyTextView myTextView7 = (MyTextView) ViewFinder.findView(R.id.task_repetition_limit, inflate);
                                                                                                            if (myTextView7 != null) {
                                                                                                                i = R.id.task_repetition_limit_holder;
                                                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findView(R.id.task_repetition_limit_holder, inflate);
                                                                                                                if (relativeLayout4 != null) {
                                                                                                                    i = R.id.task_repetition_limit_label;
                                                                                                                    MyTextView myTextView8 = (MyTextView) ViewFinder.findView(R.id.task_repetition_limit_label, inflate);
                                                                                                                    if (myTextView8 != null) {
                                                                                                                        i = R.id.task_repetition_rule;
                                                                                                                        MyTextView myTextView9 = (MyTextView) ViewFinder.findView(R.id.task_repetition_rule, inflate);
                                                                                                                        if (myTextView9 != null) {
                                                                                                                            i = R.id.task_repetition_rule_holder;
                                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewFinder.findView(R.id.task_repetition_rule_holder, inflate);
                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                i = R.id.task_repetition_rule_label;
                                                                                                                                MyTextView myTextView10 = (MyTextView) ViewFinder.findView(R.id.task_repetition_rule_label, inflate);
                                                                                                                                if (myTextView10 != null) {
                                                                                                                                    i = R.id.task_time;
                                                                                                                                    MyTextView myTextView11 = (MyTextView) ViewFinder.findView(R.id.task_time, inflate);
                                                                                                                                    if (myTextView11 != null) {
                                                                                                                                        i = R.id.task_time_image;
                                                                                                                                        ImageView imageView7 = (ImageView) ViewFinder.findView(R.id.task_time_image, inflate);
                                                                                                                                        if (imageView7 != null) {
                                                                                                                                            i = R.id.task_title;
                                                                                                                                            MyEditText myEditText2 = (MyEditText) ViewFinder.findView(R.id.task_title, inflate);
                                                                                                                                            if (myEditText2 != null) {
                                                                                                                                                i = R.id.task_toolbar;
                                                                                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findView(R.id.task_toolbar, inflate);
                                                                                                                                                if (materialToolbar != null) {
                                                                                                                                                    i = R.id.task_type;
                                                                                                                                                    MyTextView myTextView12 = (MyTextView) ViewFinder.findView(R.id.task_type, inflate);
                                                                                                                                                    if (myTextView12 != null) {
                                                                                                                                                        i = R.id.task_type_divider;
                                                                                                                                                        if (((ImageView) ViewFinder.findView(R.id.task_type_divider, inflate)) != null) {
                                                                                                                                                            i = R.id.task_type_holder;
                                                                                                                                                            if (((RelativeLayout) ViewFinder.findView(R.id.task_type_holder, inflate)) != null) {
                                                                                                                                                                i = R.id.task_type_image;
                                                                                                                                                                ImageView imageView8 = (ImageView) ViewFinder.findView(R.id.task_type_image, inflate);
                                                                                                                                                                if (imageView8 != null) {
                                                                                                                                                                    i = R.id.tvAll;
                                                                                                                                                                    // tvAll is the last required view, and the binding
                                                                                                                                                                    // is built only once it has been found.
                                                                                                                                                                    if (((TextView) ViewFinder.findView(R.id.tvAll, inflate)) != null) {
                                                                                                                                                                        // The argument order must match the DetailBinding
                                                                                                                                                                        // constructor, since many arguments share a type
                                                                                                                                                                        // such as MyTextView or ImageView.
                                                                                                                                                                        return new DetailBinding(coordinatorLayout, switchCompat, relativeLayout, imageView2, imageView3, relativeLayout2, imageView4, coordinatorLayout, myTextView2, myEditText, relativeLayout3, nestedScrollView, myTextView3, myTextView4, myTextView5, imageView5, myTextView6, imageView6, myTextView7, relativeLayout4, myTextView8, myTextView9, relativeLayout5, myTextView10, myTextView11, imageView7, myEditText2, materialToolbar, myTextView12, imageView8);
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
                // Reached whenever a lookup returned null; the message gives the full resource
                // name of i, such as package:id/task_time.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                TaskAct taskActVar = act;
                // The keyboard is hidden first, before any check below can end in finish.
                ActivityUtils.hideKeyboardOnMainThread(taskActVar);
                DateTime dateTimeNow = DateTime.now();
                // Read once into a local, so the null check and the time comparison use the same
                // value.
                BaseDateTime baseDateTime = taskActVar.taskDateTime;
                if (baseDateTime == null) {
                    // A missing taskDateTime is treated as a hard error. If that call returns normally,
                    // throw null still raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("TaskDateTime");
                    throw null;
                }
                // Only a task whose time has already passed can be rescheduled; for example, with
                // taskDateTime 09:00, a current time of 10:00 continues, while 08:00 goes straight
                // to finish.
                if (dateTimeNow.isAfter(baseDateTime.getMillis())) {
                    Event event = taskActVar.task;
                    // The task must be set whenever the time check passes; otherwise this branch
                    // throws.
                    if (event == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("Task");
                        throw null;
                    }
                    // A repeating task (non-zero interval) skips the reminder scan and finishes.
                    if (event.getRepeatInterval() == 0) {
                        Event event2 = taskActVar.task;
                        if (event2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("Task");
                            throw null;
                        }
                        Iterable<Reminder> reminders = (Iterable) event2.getReminders();
                        // An empty collection skips the scan and finishes without scheduling,
                        // while an iterable that is not a Collection is always scanned.
                        if (!(reminders instanceof Collection) || !((Collection) reminders).isEmpty()) {
                            Iterator<Reminder> it = reminders.iterator();
                            // reschedule only when one of the reminders has type 0
                            do {
                                // The reminders ran out without one of type 0, so the activity
                                // finishes without scheduling.
                                if (!it.hasNext()) {
                                    taskActVar.finish();
                                    return Unit.INSTANCE;
                                }
                            } while (it.next().getType() != 0);
                            // Reached only after the loop stopped on a type-0 reminder; for
                            // example, reminder types [1, 0] stop on the second and schedule.
                            Event event3 = taskActVar.task;
                            if (event3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("Task");
                                throw null;
                            }
                            // The whole task event is passed to scheduleReminder, not just the
                            // matching reminder.
                            AlarmHelper.scheduleReminder(taskActVar, event3);
                        }
                        // Reached both after scheduling and when the reminder collection was
                        // empty.
                        taskActVar.finish();
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the task time has not yet passed or the task repeats; every path
                // through this branch that does not throw ends in finish.
                taskActVar.finish();
                return Unit.INSTANCE;
            }
            case 8: {
                act.finish();
                return Unit.INSTANCE;
            }
            default: {
                TaskAct taskActVar = act;
                // Unlike branch 5, a missing event type is tolerated here.
                EventType eventType = AlarmHelper.eventTypeRepo(taskActVar).getEventTypeWithId(taskActVar.taskId);
                // z is true only when the type was found, and it drives all three visibility calls
                // below.
                boolean z = eventType != null;
                if (eventType != null) {
                    // Only a found type is passed to DelayedRunnable on the UI thread.
                    taskActVar.runOnUiThread(new DelayedRunnable(24, taskActVar, eventType));
                }
                // These visibility updates run directly on the calling thread, not through
                // runOnUiThread, and they run whether or not the type was found.
                FloatUtils.setVisibleIf(taskActVar.getBinding().imageViewC, z);
                FloatUtils.setVisibleIf(taskActVar.getBinding().relativeLayoutB, z);
                FloatUtils.setVisibleIf(taskActVar.getBinding().imageViewB, z);
                return Unit.INSTANCE;
            }
        }
    }
}
