package com.ralrazo.event.miagenda;

import android.graphics.PorterDuff;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;

/**
 * Shows the CalDAV calendar an event is stored in (BackgroundTask2 1 posts it): its name, account
 * and colour, the colour being that of the event type mapped to the calendar when there is one.
 * typeHasEvents tells whether that type already holds events.
 */
public final class CalendarColorRunnable implements Runnable {
    public final EventEditBinding2 binding;
    public final boolean typeHasEvents;
    public final EventAct act;
    public final int color;
    public final CalDAVCalendar calendar;

    public CalendarColorRunnable(EventEditBinding2 binding, boolean typeHasEvents, EventAct act, int color, CalDAVCalendar calendar) {
        this.binding = binding;
        this.typeHasEvents = typeHasEvents;
        this.act = act;
        this.color = color;
        this.calendar = calendar;
    }

    @Override
    public final void run() {
        binding.attendeeText.setText(calendar.getDisplayName());
        binding.alarmText.setText(calendar.getAccountName());
        binding.reminderIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        act.setEventColor(color);
    }
}
