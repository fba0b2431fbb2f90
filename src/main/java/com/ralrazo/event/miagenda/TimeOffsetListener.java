package com.ralrazo.event.miagenda;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeOffsetListener implements TimePickerDialog.OnTimeSetListener {
    public final ju0 callback;

    public TimeOffsetListener(yh0 callback) {
        this.callback = (ju0) callback;
    }

    /**
     * For 1:30 the callback receives -(30*60 + 1*3600) = -5400.
     */
    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Passes the picked time as a negative offset in seconds.
        ((yh0) this.callback).invoke(Integer.valueOf((minute * -60) + (hourOfDay * -3600)));
    }
}
