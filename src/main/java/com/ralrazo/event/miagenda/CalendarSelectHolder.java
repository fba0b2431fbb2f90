package com.ralrazo.event.miagenda;

import android.widget.CheckBox;

/**
 * A device calendar's row of CalSel_Dialog: the calendar's id and its check box.
 */
public final class CalendarSelectHolder {
    public final int calendarId;
    public final CheckBox checkBox;

    public CalendarSelectHolder(int calendarId, CheckBox checkBox) {
        this.calendarId = calendarId;
        this.checkBox = checkBox;
    }
}
