/*
 * Click handler for one day cell of a month view. It reports the captured day to the wrapper's
 * onDayClick callback. If the wrapper shows a press point, it stores the captured coordinates on
 * the MonthView and redraws it.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Point;
import android.view.View;

import com.ralrazo.event.miagenda.models.DayMonthly;
import com.ralrazo.event.miagenda.views.MonthView;
import com.ralrazo.event.miagenda.views.MonthViewWrapper;

public final class MonthDayClickListener implements View.OnClickListener {
    public final DayMonthly day;
    public final int pointX;
    public final int pointY;
    public final MonthViewWrapper wrapper;

    public MonthDayClickListener(MonthViewWrapper monthViewWrapper, DayMonthly dayMonthly, int x, int y) {
        this.wrapper = monthViewWrapper;
        this.day = dayMonthly;
        this.pointX = x;
        this.pointY = y;
    }

    @Override
    public final void onClick(View view) {
        MonthViewWrapper monthViewWrapper = this.wrapper;
        Intrinsics.checkNotNullParameter(monthViewWrapper, "this$0");
        DayMonthly dayMonthly = this.day;
        DispatchLambda callback = monthViewWrapper.onDayClick;
        // With no callback set the day is not reported, but the press point can still update.
        if (callback != null) {
            callback.invoke(dayMonthly);
        }
        if (monthViewWrapper.showPoint) {
            // secondary must hold a MonthView or the cast throws. invalidate makes the new
            // pressPoint appear on the next draw.
            MonthView monthView = (MonthView) monthViewWrapper.monthViewHolder.secondary;
            monthView.pressPoint = new Point(this.pointX, this.pointY);
            monthView.invalidate();
        }
    }
}
