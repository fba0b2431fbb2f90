package com.ralrazo.event.miagenda;

import android.content.DialogInterface;
import android.widget.DatePicker;

import org.joda.time.DateTime;

/**
 * The OK button of a holder's date picker: kind 0 moves the day pager (DaysHolderFragment) to the
 * picked day, kind 1 the month+day pager (MonthsDaysFragment) and kind 2 the month pager
 * (AgendaViewFragment) to the picked month. Nothing changes when the same date was kept.
 */
public final class DatePickerListener implements DialogInterface.OnClickListener {
    public final DatePickerFragment fragment;
    public final DateTime selectedDate;
    public final DatePicker picker;
    public final int kind;

    public DatePickerListener(DatePickerFragment fragment, DateTime selectedDate, DatePicker picker, int kind) {
        this.fragment = fragment;
        this.selectedDate = selectedDate;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // DatePicker months run 0-11, Joda months 1-12
        DateTime picked = selectedDate.withDate(picker.getYear(), picker.getMonth() + 1, kind == 0 ? picker.getDayOfMonth() : 1);
        String code = picked.toString("YYYYMMdd");
        switch (kind) {
            case 0: {
                DaysHolderFragment days = (DaysHolderFragment) fragment;
                if (!code.equals(days.dayCode)) {
                    days.dayCode = code;
                    days.setupPager();
                }
                return;
            }
            case 1: {
                MonthsDaysFragment months = (MonthsDaysFragment) fragment;
                if (!code.equals(months.selectedDayCode)) {
                    months.selectedDayCode = code;
                    months.setupPager();
                }
                return;
            }
            default: {
                AgendaViewFragment months = (AgendaViewFragment) fragment;
                if (!code.equals(months.dayCode)) {
                    months.dayCode = code;
                    months.setupPager();
                }
            }
        }
    }
}
