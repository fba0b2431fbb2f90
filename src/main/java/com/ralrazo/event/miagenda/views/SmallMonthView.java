package com.ralrazo.event.miagenda.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.models.DayYearly;

import java.util.List;

/**
 * One month of the year view: the day numbers in a 7-column grid starting at firstDay cells in,
 * today marked, and under each day with events a dot in the colour of its first event type.
 */
public final class SmallMonthView extends View {
    public int firstDay;
    public int days = 31;
    public int todaysId;
    /** Indexed by day of month (DayYearly.eventColors), or null. */
    public List<DayYearly> events;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmallMonthView(Context context) {
        this(context, null);
    }

    public SmallMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** How many empty cells come before day 1. */
    public final void setFirstDay(int firstDay) {
        this.firstDay = firstDay;
        invalidate();
    }

    public final void setDays(int days) {
        this.days = days;
        invalidate();
    }

    public final void setTodaysId(int todaysId) {
        this.todaysId = todaysId;
        invalidate();
    }

    /** May come from the events reader's thread, hence postInvalidate. */
    public final void setEvents(List events) {
        this.events = events;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        paint.setTextSize(cellHeight * 0.55f);
        int textColor = getContext().getColor(R.color.text_dark);
        int primaryColor = getContext().getColor(R.color.logoo);
        for (int day = 1; day <= days; day++) {
            int index = firstDay + day - 1;
            float x = (index % 7) * cellWidth + cellWidth / 2;
            float y = (index / 7) * cellHeight;
            paint.setStyle(Paint.Style.FILL);
            if (day == todaysId) {
                paint.setColor(primaryColor);
                canvas.drawCircle(x, y + cellHeight / 2, cellHeight / 2, paint);
            }
            paint.setColor(day == todaysId ? 0xFFFFFFFF : textColor);
            canvas.drawText(String.valueOf(day), x, y + cellHeight * 0.65f, paint);
            DayYearly dayYearly = events != null && day < events.size() ? events.get(day) : null;
            if (dayYearly != null && dayYearly.eventColors != null && !dayYearly.eventColors.isEmpty()) {
                paint.setColor(dayYearly.eventColors.iterator().next());
                canvas.drawCircle(x, y + cellHeight * 0.9f, cellHeight / 10, paint);
            }
        }
    }
}
