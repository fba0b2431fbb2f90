package com.ralrazo.event.miagenda;

import android.content.DialogInterface;
import android.widget.DatePicker;

/** The OK button of the year picker: the years pager (PagerState) moves to the picked year. */
public final class YearPickedListener implements DialogInterface.OnClickListener {
    public final PagerState pagerState;
    public final DatePicker picker;

    public YearPickedListener(PagerState pagerState, DatePicker picker) {
        this.pagerState = pagerState;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int year = picker.getYear();
        if (year != pagerState.selectedYear) {
            pagerState.selectedYear = year;
            pagerState.initPageManager();
        }
    }
}
