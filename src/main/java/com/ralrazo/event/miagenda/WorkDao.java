/*
 * Holds the views of one year page: the root layout, the grid that wraps the months, and one
 * MonthViewBinding for each of the twelve months, each kept in the field named for its month.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

/** The views of fragment_year (a year page, TopNavigationFragment): the grid of the twelve months. */
public final class WorkDao implements ViewBinding {
    public final RelativeLayout root;
    public final GridLayout calendarWrapper;
    public final MonthViewBinding month1Holder;
    public final MonthViewBinding month2Holder;
    public final MonthViewBinding month3Holder;
    public final MonthViewBinding month4Holder;
    public final MonthViewBinding month5Holder;
    public final MonthViewBinding month6Holder;
    public final MonthViewBinding month7Holder;
    public final MonthViewBinding month8Holder;
    public final MonthViewBinding month9Holder;
    public final MonthViewBinding month10Holder;
    public final MonthViewBinding month11Holder;
    public final MonthViewBinding month12Holder;

    /** The months come in their lookup order: October to December, then January to September. */
    public WorkDao(RelativeLayout root, GridLayout calendarWrapper, MonthViewBinding month10, MonthViewBinding month11,
                   MonthViewBinding month12, MonthViewBinding month1, MonthViewBinding month2, MonthViewBinding month3,
                   MonthViewBinding month4, MonthViewBinding month5, MonthViewBinding month6, MonthViewBinding month7,
                   MonthViewBinding month8, MonthViewBinding month9) {
        this.root = root;
        this.calendarWrapper = calendarWrapper;
        // Fields are filled by month name, not by argument position: month1 arrives as the fourth
        // month argument and month10 as the first, so callers must keep that argument order.
        this.month1Holder = month1;
        this.month2Holder = month2;
        this.month3Holder = month3;
        this.month4Holder = month4;
        this.month5Holder = month5;
        this.month6Holder = month6;
        this.month7Holder = month7;
        this.month8Holder = month8;
        this.month9Holder = month9;
        this.month10Holder = month10;
        this.month11Holder = month11;
        this.month12Holder = month12;
    }

    @Override
    public View getRoot() {
        // The root layout is the view the page shows.
        return root;
    }
}
