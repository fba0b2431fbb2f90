/*
 * Draws a calendar month from DayMonthly cells, read row by row, seven per week and at most 42.
 * updateDays or setEvents copy the list, reread the week-number setting and invalidate, while
 * onDraw reads the other preferences on each pass. Cell sizes come from getDayWidth and
 * getDayHeight. MonthViewWrapper's click overlay mirrors them with the same offsets, so both must
 * change together.
 */
package com.ralrazo.event.miagenda.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralrazo.event.miagenda.Options;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.models.DayMonthly;
import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;

import org.joda.time.format.DateTimeFormat;

/**
 * The month grid: a row of weekday names, then 6 weeks of 7 day cells, each with its day number
 * and the titles of its events (dots in the month+day view). An optional first column shows the
 * week numbers ("week_numbers").
 */
public final class MonthView extends View {
    /**
     * Six rows fit any month: 31 days starting in the last column span six weeks.
     */
    public static final int ROWS = 6;
    public static final int COLUMNS = 7;

    public ArrayList<DayMonthly> days = new ArrayList<>();
    public boolean isMonthDayView;
    /** The last tapped point in the month+day view; its cell is marked. */
    public Point pressPoint;
    public float headerHeight;
    public float weekNumberWidth;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint eventPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity follows the user's font scale; at 2.0 day numbers are 26 px, titles 20 px
        // and the header 52 px.
        float density = getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(13 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        eventPaint.setTextSize(10 * density);
        eventPaint.setColor(0xFFFFFFFF);
        headerHeight = textPaint.getTextSize() * 2;
        readConfig();
    }

    private void readConfig() {
        SharedPreferences prefs = new Options(getContext()).preferences;
        // The column is two text sizes wide when on and zero when off; getDayWidth and the
        // wrapper's horizontal offset follow it.
        weekNumberWidth = prefs.getBoolean("week_numbers", false) ? textPaint.getTextSize() * 2 : 0f;
    }

    /** Shows the given cells (DayMonthly, with their events) and redraws. */
    public final void updateDays(ArrayList days, boolean isMonthDayView) {
        this.isMonthDayView = isMonthDayView;
        setEvents(days, isMonthDayView);
    }

    public final void setEvents(ArrayList days, boolean isMonthDayView) {
        // A null list becomes empty, and the copy keeps later edits to the caller's list out of
        // this view.
        this.days = days == null ? new ArrayList<>() : new ArrayList<DayMonthly>(days);
        this.isMonthDayView = this.isMonthDayView || isMonthDayView;
        readConfig();
        invalidate();
    }

    public final float getDayWidth() {
        // Example: 720 px wide with a 52 px week column gives (720 - 52) / 7 ≈ 95.4 px per cell.
        return (getWidth() - weekNumberWidth) / COLUMNS;
    }

    public final float getDayHeight() {
        return (getHeight() - headerHeight) / ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The weekday header is taken from the first cells, so an empty list draws nothing at all.
        if (days.isEmpty()) {
            return;
        }
        Context context = getContext();
        SharedPreferences prefs = new Options(context).preferences;
        int textColor = context.getColor(R.color.text_dark);
        int primaryColor = context.getColor(R.color.logoo);
        int weekendColor = prefs.getBoolean("highlight_weekends", false)
                ? prefs.getInt("highlight_weekends_color", context.getColor(R.color.red_text)) : textColor;
        boolean showGrid = prefs.getBoolean("show_grid", false);
        boolean dimPast = prefs.getBoolean("dim_past_events", true);
        // Kept in seconds, the unit of the getEndTS comparison below.
        long now = System.currentTimeMillis() / 1000L;
        float dayWidth = getDayWidth();
        float dayHeight = getDayHeight();
        float textSize = textPaint.getTextSize();

        // weekday names, taken from the first week's cells so they follow the first day of week
        textPaint.setColor(textColor);
        for (int column = 0; column < COLUMNS && column < days.size(); column++) {
            // Only the first letter of the short day name is drawn.
            String name = DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(days.get(column).getCode())
                    .dayOfWeek().getAsShortText();
            canvas.drawText(name.substring(0, 1), weekNumberWidth + column * dayWidth + dayWidth / 2, textSize * 1.4f, textPaint);
        }

        for (int i = 0; i < days.size() && i < ROWS * COLUMNS; i++) {
            DayMonthly day = days.get(i);
            // Example: cell 9 is row 1, column 2, so it starts two day widths right of the week
            // column and one day height under the header.
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            float x = weekNumberWidth + column * dayWidth;
            float y = headerHeight + row * dayHeight;
            // Week numbers come from each row's first cell.
            if (weekNumberWidth > 0 && column == 0) {
                textPaint.setColor(primaryColor);
                canvas.drawText(String.valueOf(day.getWeekOfYear()), weekNumberWidth / 2, y + textSize * 1.2f, textPaint);
            }
            if (showGrid) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(context.getColor(R.color.divider));
                canvas.drawRect(x, y, x + dayWidth, y + dayHeight, paint);
            }
            // Today gets a filled circle; in the month+day view the cell holding pressPoint gets
            // an outlined one.
            if (day.isToday() || (pressPoint != null && isMonthDayView
                    && pressPoint.x >= x && pressPoint.x < x + dayWidth && pressPoint.y >= y && pressPoint.y < y + dayHeight)) {
                paint.setStyle(day.isToday() ? Paint.Style.FILL : Paint.Style.STROKE);
                paint.setColor(primaryColor);
                canvas.drawCircle(x + dayWidth / 2, y + textSize * 0.8f, textSize * 0.9f, paint);
            }
            int color = day.isToday() ? 0xFFFFFFFF : (day.isWeekend() ? weekendColor : textColor);
            // Days outside the month keep their hue but get alpha 0x66, about 40% opacity.
            textPaint.setColor(day.isThisMonth() ? color : (color & 0x00FFFFFF) | 0x66000000);
            canvas.drawText(String.valueOf(day.getValue()), x + dayWidth / 2, y + textSize * 1.2f, textPaint);

            // the events of the day, one line each while they fit
            float top = y + textSize * 2f;
            // At density 2 a line is 28 px. The first line starts two text sizes below the cell
            // top, and events stop at the first one that would cross the cell bottom.
            float lineHeight = eventPaint.getTextSize() * 1.4f;
            for (Event event : day.getDayEvents()) {
                if (top + lineHeight > y + dayHeight) {
                    break;
                }
                int eventColor = event.getColor();
                // An event is dimmed when it ended before now with dim_past_events on (its
                // default), or when it is a completed task.
                boolean dim = (dimPast && event.getEndTS() < now) || event.isTaskCompleted();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(dim ? (eventColor & 0x00FFFFFF) | 0x66000000 : eventColor);
                if (isMonthDayView) {
                    // The month+day view draws one dot for the first fitting event and leaves the
                    // loop.
                    canvas.drawCircle(x + dayWidth / 2, top + lineHeight / 2, lineHeight / 4, paint);
                    break;
                }
                rect.set(x + 2, top, x + dayWidth - 2, top + lineHeight - 2);
                canvas.drawRoundRect(rect, 4, 4, paint);
                // Titles are ellipsized to the cell width less 4 px on each side.
                CharSequence title = TextUtils.ellipsize(event.getTitle(), eventPaint, dayWidth - 8, TextUtils.TruncateAt.END);
                canvas.drawText(title, 0, title.length(), x + 4, top + eventPaint.getTextSize(), eventPaint);
                top += lineHeight;
            }
        }
    }
}
