/*
 * One Function1 class serving fifteen callbacks of the event editing screen: the index fixed at
 * construction selects a branch in invoke. That branch casts the argument to the type it expects,
 * updates fields of the EventAct it holds, refreshes texts or hands work to BackgroundExecutor or
 * the alarm scheduler, and returns Unit. An argument of the wrong type for the chosen index fails
 * with ClassCastException. Several branches read the start, end and event fields of the activity,
 * which must be set before those callbacks fire.
 */
package com.ralrazo.event.miagenda;

import android.widget.TextView;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.models.Reminder;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.BaseDateTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EventActionHandler extends Lambda implements Function1 {
    public final int index;
    public final EventAct activity;

    public EventActionHandler(EventAct eventAct, int i) {
        super(1);
        this.index = i;
        this.activity = eventAct;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EventAct eventAct = this.activity;
        // Each case ends with its own return, so no branch falls through.
        switch (this.index) {
            case 0:
                // Branch 0 only checks that the name is not null and changes nothing.
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                return unit;
            case 1:
                int it = ((Number) obj).intValue();
                // The value goes to ActionCallback2 together with the activity and runs through
                // BackgroundExecutor, not on the calling thread.
                BackgroundExecutor.execute(new ActionCallback2(it, 0, eventAct));
                return unit;
            case 2:
                int type = ((Number) obj).intValue();
                // Stores the choice before applying it and updating its text, so both read the new
                // value.
                eventAct.selectedOption = type;
                eventAct.applySelectedOption();
                eventAct.updateSelectedOptionText();
                return unit;
            case 3:
                Long timestamp = (Long) obj;
                // Branch 3 moves the event to the picked day while keeping its time of day and its
                // length.
                Calendar startCal = Calendar.getInstance();
                Intrinsics.checkNotNull(timestamp);
                startCal.setTimeInMillis(timestamp.longValue());
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
                int year = startCal.get(1);
                int month = startCal.get(2);
                int dayOfMonth = startCal.get(5);
                DateTime dateTime = eventAct.eventEndDateTime;
                if (dateTime == null) {
                    // Guard for an unset field: whatever the call does, the branch ends in a
                    // throw, so the code below only sees a non-null value; the same pattern
                    // repeats throughout.
                    Intrinsics.throwUninitializedPropertyAccessException("EventEndDateTime");
                    throw null;
                }
                long endSeconds = ActivityUtils.toSeconds(dateTime);
                DateTime dateTime2 = eventAct.eventStartDateTime;
                if (dateTime2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("EventStartDateTime");
                    throw null;
                }
                // The length is taken before the start changes so the end can be rebuilt from it;
                // a start at 10:00 and an end at 11:30 give 5400 seconds.
                long seconds = endSeconds - ActivityUtils.toSeconds(dateTime2);
                DateTime dateTime3 = eventAct.eventStartDateTime;
                if (dateTime3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("EventStartDateTime");
                    throw null;
                }
                // Calendar months start at 0 while DateTime months start at 1, hence month + 1;
                // the hour and minute of the old start are kept.
                DateTime newStartDateTime = dateTime3.withDate(year, month + 1, dayOfMonth);
                Intrinsics.checkNotNullExpressionValue(newStartDateTime, "withDate(...)");
                eventAct.eventStartDateTime = newStartDateTime;
                eventAct.updateStartDateText();
                eventAct.updateStartTimeText();
                DateTime dateTime4 = eventAct.eventStartDateTime;
                if (dateTime4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("EventStartDateTime");
                    throw null;
                }
                // The int cast limits the kept length to Integer.MAX_VALUE seconds, about 68
                // years.
                DateTime newEndDateTime = dateTime4.plusSeconds((int) seconds);
                Intrinsics.checkNotNullExpressionValue(newEndDateTime, "plusSeconds(...)");
                eventAct.eventEndDateTime = newEndDateTime;
                // The new end date goes into the colorText view of the binding, then the end time
                // text and the stored dates are refreshed.
                TextView textView = eventAct.getBinding().colorText;
                DateTime dateTime5 = eventAct.eventEndDateTime;
                if (dateTime5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("EventEndDateTime");
                    throw null;
                }
                textView.setText(DateUtils.formatDate(eventAct, dateTime5));
                eventAct.updateEndTimeText();
                eventAct.refreshEventDates();
                return unit;
            case 4:
                Integer type2 = (Integer) obj;
                // Branch 4: a null choice does nothing; 0 applies to the whole event, 1 to the
                // occurrence at occurrenceTs, 2 to the range from rangeStartTs to rangeEndTs, and
                // any other value does nothing. Each call gets an EventActLambda with its own
                // index as the completion callback.
                if (type2 != null) {
                    int intValue = type2.intValue();
                    if (intValue == 0) {
                        AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(eventAct);
                        Event event = eventAct.event;
                        if (event == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("Event");
                            throw null;
                        }
                        scheduler.applyToEvent(event, true, new EventActLambda(eventAct, 3));
                    } else if (intValue != 1) {
                        if (intValue == 2) {
                            AlarmScheduler scheduler2 = AlarmHelper.getAlarmScheduler(eventAct);
                            Event event2 = eventAct.event;
                            if (event2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("Event");
                                throw null;
                            }
                            scheduler2.applyToRange(event2, eventAct.rangeStartTs, eventAct.rangeEndTs, true, new EventActLambda(eventAct, 5));
                        }
                    } else {
                        AlarmScheduler scheduler3 = AlarmHelper.getAlarmScheduler(eventAct);
                        Event event3 = eventAct.event;
                        if (event3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("Event");
                            throw null;
                        }
                        scheduler3.applyToOccurrence(event3, eventAct.occurrenceTs, true, new EventActLambda(eventAct, 4));
                    }
                }
                return unit;
            case 5:
                EventType it2 = (EventType) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The picked type must carry an id, and it is stored before the EventActLambda
                // task is queued.
                Long id = it2.getId();
                Intrinsics.checkNotNull(id);
                eventAct.eventTypeId = id.longValue();
                BackgroundExecutor.execute(new EventActLambda(eventAct, 9));
                return unit;
            case 6:
                int value = ((Number) obj).intValue();
                // Branches 6 to 8 share one rule for their reminder: −1 and 0 are kept, any other
                // value is divided by 60 with integer division, so 3600 becomes 60 and 90 becomes
                // 1.
                eventAct.reminder1Minutes = (value == -1 || value == 0) ? value : value / 60;
                eventAct.updateReminders();
                return unit;
            case 7:
                int value2 = ((Number) obj).intValue();
                eventAct.reminder2Minutes = (value2 == -1 || value2 == 0) ? value2 : value2 / 60;
                eventAct.updateReminders();
                return unit;
            case 8:
                int value3 = ((Number) obj).intValue();
                eventAct.reminder3Minutes = (value3 == -1 || value3 == 0) ? value3 : value3 / 60;
                eventAct.updateReminders();
                return unit;
            case 9:
                int color = ((Number) obj).intValue();
                // Branches 9 to 12 pass the picked int on to the activity; 11 and 12 also require
                // a non-null Integer.
                eventAct.handlePickedValue(color);
                return unit;
            case 10:
                int color2 = ((Number) obj).intValue();
                eventAct.handlePickedOption(color2);
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter(obj, "it");
                int intValue2 = ((Integer) obj).intValue();
                eventAct.handlePickedOption(intValue2);
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter(obj, "it");
                int intValue3 = ((Integer) obj).intValue();
                eventAct.handlePickedOption(intValue3);
                return unit;
            case 13:
                long it3 = ((Number) obj).longValue();
                // Stores the picked long before the text that shows it is updated.
                eventAct.repeatLimit = it3;
                eventAct.updatePickedValueText();
                return unit;
            default:
                ((Number) obj).longValue();
                AbstractInstant now = DateTime.now();
                BaseDateTime startDateTime = eventAct.eventStartDateTime;
                if (startDateTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("EventStartDateTime");
                    throw null;
                }
                // A reminder is scheduled only for an event whose start is already past, that does
                // not repeat and that has a reminder of type 0; every other path goes straight to
                // finish.
                if (now.isAfter(startDateTime.getMillis())) {
                    Event event4 = eventAct.event;
                    if (event4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("Event");
                        throw null;
                    }
                    if (event4.getRepeatInterval() == 0) {
                        Event event5 = eventAct.event;
                        if (event5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("Event");
                            throw null;
                        }
                        Iterable reminders = (Iterable) event5.getReminders();
                        // An empty collection skips the search and reaches finish below; an
                        // iterable that is not a Collection is always searched.
                        if (!(reminders instanceof Collection) || !((Collection) reminders).isEmpty()) {
                            Iterator it4 = reminders.iterator();
                            // Only a reminder of type 0 leads to the call below
                            while (true) {
                                if (!it4.hasNext()) {
                                    eventAct.finish();
                                    return unit;
                                }
                                if (((Reminder) it4.next()).getType() == 0) {
                                    break;
                                }
                            }
                            Event event6 = eventAct.event;
                            if (event6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("Event");
                                throw null;
                            }
                            AlarmHelper.scheduleEventReminder(eventAct, event6);
                        }
                    }
                }
                eventAct.finish();
                return unit;
        }
    }
}
