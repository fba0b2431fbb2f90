/*
 * Stores a time picked on NumberPicker controls in a CalendarReminderFragment as padded strings.
 * One class serves both pickers, and mode decides whether a change sets the hour or the minute. If
 * the other part is still null or empty, it is filled from the matching field of the supplied
 * Calendar.
 */
package com.ralrazo.event.miagenda;

import android.widget.NumberPicker;

import java.util.Calendar;

public final class TimePickerListener implements NumberPicker.OnValueChangeListener {
    public final int mode;
    public final CalendarReminderFragment owner;
    public final Calendar calendar;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // mode 0 listens to the hour picker, any other mode to the minute picker
        switch (this.mode) {
            // This default branch handles the minute picker, which is any mode other than 0.
            default: {
                CalendarReminderFragment calendarReminderFragment = this.owner;
                NullChecks.checkNotNullParameter(calendarReminderFragment, "this$0");
                calendarReminderFragment.selectedMinute = CalendarReminderFragment.pad(newValue);
                if (calendarReminderFragment.selectedHour == null || calendarReminderFragment.selectedHour.length() == 0) {
                    // Calendar.get(11) is HOUR_OF_DAY, which counts 0 to 23, so at
                    // 14:05 an unset hour is filled from 14.
                    calendarReminderFragment.selectedHour = CalendarReminderFragment.pad(this.calendar.get(11));
                }
                // Returning here keeps the minute branch from running the hour-setting code after
                // the switch.
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches the hour code below.
            case 0: 
        }
        CalendarReminderFragment calendarReminderFragment = this.owner;
        NullChecks.checkNotNullParameter(calendarReminderFragment, "this$0");
        calendarReminderFragment.selectedHour = CalendarReminderFragment.pad(newValue);
        // An unset minute comes from Calendar.get(12), which is MINUTE, so at 14:05 the value 5 is
        // passed to pad.
        if (calendarReminderFragment.selectedMinute == null || calendarReminderFragment.selectedMinute.length() == 0) {
            calendarReminderFragment.selectedMinute = CalendarReminderFragment.pad(this.calendar.get(12));
        }
    }

    /**
     * Only the Calendar reference is stored, so each fallback reads the Calendar's value at the
     * time of the change.
     */
    public TimePickerListener(CalendarReminderFragment calendarReminderFragment, Calendar calendar, int mode) {
        this.mode = mode;
        this.owner = calendarReminderFragment;
        this.calendar = calendar;
    }
}
