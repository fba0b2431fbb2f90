package com.ralrazo.event.miagenda;

import android.widget.NumberPicker;

/** The reminder page's day picker: the picked value indexes the fragment's day labels. */
public final class ValueChangeHandler implements NumberPicker.OnValueChangeListener {
    public final CalendarReminderFragment owner;

    public ValueChangeHandler(CalendarReminderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        owner.selectedDay = owner.dayLabels[newValue];
    }
}
