/*
 * One Kotlin lambda class that serves several TaskAct callbacks, chosen by kind. The branches
 * queue a background action, apply a picked date, apply an alarm choice, update time fields from
 * picker values, or store a time value. Most branches write into the TaskAct and then call its
 * matching refresh method so the screen shows the new state. When taskDateTime or task is still
 * null, the branch throws UninitializedPropertyAccessException naming that property.
 */
package com.ralrazo.event.miagenda;

import android.widget.TextView;

import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.models.Event;

import java.util.Calendar;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TaskActHandler extends Lambda implements ValueMapper {
    public final int kind;
    public final TaskAct activity;

    public TaskActHandler(TaskAct act, int kind) {
        super(1);
        this.kind = kind;
        this.activity = act;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        TaskAct act = this.activity;
        switch (kind) {
            case 0: {
                int enabled = ((Number) p1).intValue();
                // Wraps the number in an ActionCallback2 of mode 2 and hands it to
                // BackgroundExecutor.
                BackgroundExecutor.execute(new ActionCallback2(enabled, 2, act));
                return unit;
            }
            case 1: {
                Long dateMillis = (Long) p1;
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNull(dateMillis);
                calendar.setTimeInMillis(dateMillis.longValue());
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from 0
                // and Joda counts from 1, so a March date gives 2 and becomes 3.
                int year = calendar.get(1);
                int month = calendar.get(2) + 1;
                int day = calendar.get(5);
                DateTime dateTime = act.taskDateTime;
                if (dateTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("TaskDateTime");
                    throw null;
                }
                // withDate returns a copy with only the date replaced, so the chosen time of day
                // is kept.
                DateTime dateTimeWithDate = dateTime.withDate(year, month, day);
                Intrinsics.checkNotNullExpressionValue(dateTimeWithDate, "withDate(...)");
                act.taskDateTime = dateTimeWithDate;
                TextView dateText = act.getBinding().dateText;
                DateTime dateTime2 = act.taskDateTime;
                if (dateTime2 != null) {
                    // The label shows the new date before refreshDate runs.
                    dateText.setText(DateUtils.formatDate(act, dateTime2));
                    act.refreshDate();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("TaskDateTime");
                throw null;
            }
            case 2: {
                Integer num = (Integer) p1;
                // The keyboard is hidden on every call, even when the choice is null.
                ActivityUtils.hideKeyboardOnMainThread(act);
                if (num != null) {
                    int action = num.intValue();
                    // Choice 0 applies to the whole event, 1 to the occurrence at alarmTime, and 2
                    // to the range from notifyTime with 0L. Each passes true and a TaskActLambda
                    // of kind 2, 3 or 4. Null and any other value do nothing.
                    if (action != 0) {
                        if (action != 1) {
                            if (action == 2) {
                                AlarmScheduler s = AlarmHelper.getAlarmScheduler(act);
                                Event event = act.task;
                                if (event != null) {
                                    s.applyToRange(event, act.notifyTime, 0L, true, new TaskActLambda(act, 4));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("Task");
                                    throw null;
                                }
                            }
                        } else {
                            AlarmScheduler s = AlarmHelper.getAlarmScheduler(act);
                            Event event = act.task;
                            if (event != null) {
                                s.applyToOccurrence(event, act.alarmTime, true, new TaskActLambda(act, 3));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("Task");
                                throw null;
                            }
                        }
                    } else {
                        AlarmScheduler s = AlarmHelper.getAlarmScheduler(act);
                        Event event = act.task;
                        if (event != null) {
                            s.applyToEvent(event, true, new TaskActLambda(act, 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("Task");
                            throw null;
                        }
                    }
                }
                return unit;
            }
            case 3: {
                int minutesOfDay = ((Number) p1).intValue();
                // The values -1 and 0 pass through unchanged. Other values are divided by 60 with
                // truncation, so 90 becomes 1 and 59 becomes 0.
                int hou = (minutesOfDay == -1 || minutesOfDay == 0) ? minutesOfDay : minutesOfDay / 60;
                act.startHour = hou;
                act.refreshTimeText();
                return unit;
            }
            case 4: {
                int minutesOfDay = ((Number) p1).intValue();
                int hou = (minutesOfDay == -1 || minutesOfDay == 0) ? minutesOfDay : minutesOfDay / 60;
                act.startMinute = hou;
                act.refreshTimeText();
                return unit;
            }
            case 5: {
                int minutesOfDay = ((Number) p1).intValue();
                int hou = (minutesOfDay == -1 || minutesOfDay == 0) ? minutesOfDay : minutesOfDay / 60;
                act.endMinute = hou;
                act.refreshTimeText();
                return unit;
            }
            case 6: {
                int hour = ((Number) p1).intValue();
                int field = TaskAct.PICKER_FIELD;
                act.setHour(hour);
                return unit;
            }
            case 7: {
                int minute = ((Number) p1).intValue();
                int field = TaskAct.PICKER_FIELD;
                act.setMinute(minute);
                return unit;
            }
            case 8: {
                // A null argument fails here with a named message before the Integer is unboxed.
                Intrinsics.checkNotNullParameter(p1, "it");
                int field2 = (Integer) p1;
                int field = TaskAct.PICKER_FIELD;
                act.setMinute(field2);
                return unit;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(p1, "it");
                int field3 = (Integer) p1;
                int field = TaskAct.PICKER_FIELD;
                act.setMinute(field3);
                return unit;
            }
            default: {
                // Any kind above 9 lands here and stores the value as a long.
                long value = ((Number) p1).longValue();
                act.timeValue = value;
                act.refreshTimeValue();
                return unit;
            }
        }
    }
}
