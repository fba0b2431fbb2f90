package com.ralrazo.event.miagenda.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrazo.event.miagenda.ComponentHolder;
import com.ralrazo.event.miagenda.DispatchLambda;
import com.ralrazo.event.miagenda.DispatchLambda3;
import com.ralrazo.event.miagenda.LongPressActionListener;
import com.ralrazo.event.miagenda.MonthDayClickListener;
import com.ralrazo.event.miagenda.models.DayMonthly;

import java.util.ArrayList;

/**
 * Holds a MonthView (month_view) and lays a clickable, transparent view over each day cell; a tap
 * hands the day to onDayClick (MonthDayClickListener), a long press offers a new event or task
 * there (LongPressActionListener).
 */
public final class MonthViewWrapper extends FrameLayout {
    public final ComponentHolder monthViewHolder;
    /** The day cells (DayMonthly) with their events. */
    public ArrayList events = new ArrayList();
    public DispatchLambda onDayClick;
    /** Size of one day cell; 0 until the wrapper was measured. */
    public float width;
    public float height;
    public float horizontalOffset;
    public float verticalOffset;
    /** True until events were handed to the month view once. */
    public boolean pending = true;
    public boolean wereViewsAdded;
    /** The month+day view marks the tapped day. */
    public boolean showPoint;

    public MonthViewWrapper(Context context) {
        this(context, null);
    }

    public MonthViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.monthViewHolder = ComponentHolder.inflate(LayoutInflater.from(context), this);
        this.showPoint = getId() == com.ralrazo.event.miagenda.R.id.month_day_view_wrapper;
    }

    /** Takes the week-number column and the weekday header from the month view. */
    public final void prepare() {
        MonthView monthView = (MonthView) monthViewHolder.secondary;
        this.horizontalOffset = monthView.weekNumberWidth;
        this.verticalOffset = monthView.headerHeight;
    }

    /** Measures the day cells again and drops the old clickable views. */
    public final void reset() {
        prepare();
        MonthView monthView = (MonthView) monthViewHolder.secondary;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i) != monthView) {
                removeViewAt(i);
            }
        }
        this.wereViewsAdded = false;
        // 0 until laid out, so the cells wait for onLayout
        this.width = getWidth() == 0 ? 0f : (getWidth() - horizontalOffset) / MonthView.COLUMNS;
        this.height = getHeight() == 0 ? 0f : (getHeight() - verticalOffset) / MonthView.ROWS;
    }

    /** Adds one clickable view over each day cell. */
    public final void layoutChildren() {
        this.wereViewsAdded = true;
        for (int i = 0; i < events.size() && i < MonthView.ROWS * MonthView.COLUMNS; i++) {
            DayMonthly day = (DayMonthly) events.get(i);
            int x = (int) (horizontalOffset + (i % MonthView.COLUMNS) * width);
            int y = (int) (verticalOffset + (i / MonthView.COLUMNS) * height);
            View cell = new View(getContext());
            LayoutParams params = new LayoutParams((int) width, (int) height);
            params.leftMargin = x;
            params.topMargin = y;
            cell.setLayoutParams(params);
            cell.setOnClickListener(new MonthDayClickListener(this, day, x + (int) width / 2, y + (int) height / 2));
            cell.setOnLongClickListener(new LongPressActionListener(1, cell, day));
            addView(cell);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && wereViewsAdded) {
            // a new size: the cells are laid out again
            post(() -> {
                reset();
                layoutChildren();
            });
        } else if (!wereViewsAdded && !events.isEmpty()) {
            post(() -> new DispatchLambda3(this, 14).invoke());
        }
    }
}
