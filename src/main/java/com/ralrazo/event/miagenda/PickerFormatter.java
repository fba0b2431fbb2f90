/*
 * Formats NumberPicker values by using each value as an index into the owning fragment's dayLabels
 * array.
 */
package com.ralrazo.event.miagenda;

import android.widget.NumberPicker;

public final class PickerFormatter implements NumberPicker.Formatter {

    public final CalendarReminderFragment owner;

    public PickerFormatter(CalendarReminderFragment calendarReminderFragment) {
        this.owner = calendarReminderFragment;
    }

    @Override            // android.widget.NumberPicker.Formatter
    public final String format(int i) {
        CalendarReminderFragment this$0 = this.owner;
        // dayLabels must be set before the picker formats anything, or the null check throws. A
        // value outside the array's range also throws.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String[] strArr = this$0.dayLabels;
        Intrinsics.checkNotNull(strArr);
        return strArr[i];
    }
}
