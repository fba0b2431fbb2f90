/*
 * Adapts a time picker to a one-argument callback by turning the chosen hour and minute into one
 * Integer.
 */
package com.ralrazo.event.miagenda;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TimeOffsetListener implements TimePickerDialog.OnTimeSetListener {
    public final Lambda callback;

    public TimeOffsetListener(Function1 callback) {
        // The callback must be a Kotlin Lambda, or this cast throws ClassCastException.
        this.callback = (Lambda) callback;
    }

    /**
     * For example, 1:30 gives -(1*3600 + 30*60) = -5400.
     */
    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Passes the picked time as a negative offset in seconds.
        ((Function1) this.callback).invoke(Integer.valueOf((minute * -60) + (hourOfDay * -3600)));
    }
}
