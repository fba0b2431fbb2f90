/*
 * Resolves a drag of a repeating event by opening EditReptEvent_Dialog and routing the number it
 * returns to one of three AlarmScheduler calls, each given the same ShiftCallback so the week page
 * reloads once saving ends.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.SimpleAct;
import com.ralrazo.event.miagenda.Dialogs.EditReptEvent_Dialog;
import com.ralrazo.event.miagenda.models.Event;

import kotlin.Unit;

/**
 * A dragged occurrence of a repeating event: asks whether the move applies to the whole series
 * (0), this occurrence (1) or the range from it on (2), then saves it that way.
 */
public final class ShiftRunnable implements Runnable {
    public final SimpleAct activity;
    public final CalendarFragment fragment;
    public final Event event;
    public final long occurrenceStart;
    public final long occurrenceEnd;

    public ShiftRunnable(SimpleAct activity, CalendarFragment fragment, Event event, long occurrenceStart, long occurrenceEnd) {
        this.activity = activity;
        this.fragment = fragment;
        this.event = event;
        this.occurrenceStart = occurrenceStart;
        this.occurrenceEnd = occurrenceEnd;
    }

    @Override
    public void run() {
        AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(activity);
        // One callback is shared by every branch, so the page is refreshed whatever the user
        // picks.
        ShiftCallback done = new ShiftCallback(fragment, 3);
        new EditReptEvent_Dialog(activity, event.isTask(), choice -> {
            // With no choice nothing is saved, but done still runs, so the dragged view is dropped
            // and the events reload.
            if (choice == null) {
                done.invoke();
            } else if (((Number) choice).intValue() == 0) {
                scheduler.applyToEvent(event, true, done);
            } else if (((Number) choice).intValue() == 1) {
                scheduler.applyToOccurrence(event, occurrenceStart, true, done);
            } else {
                scheduler.applyToRange(event, occurrenceStart, occurrenceEnd, true, done);
            }
            return Unit.INSTANCE;
        }, 0, null);
    }
}
