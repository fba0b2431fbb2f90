/*
 * Builds a 42-cell month grid for the target date: trailing days of the previous month, every day
 * of the month, then leading days of the next. Each cell becomes a DayMonthly carrying its day
 * number, in-month flag, today flag, YYYYMMdd code, week number, position and weekend flag.
 * setTargetDate must be called first, because getTargetDate throws until mTargetDate is set, and
 * it also starts an event fetch for the month. loadMonth(true) attaches events from the events
 * list to matching cells, spreading multi-day events across every day they cover. Either way, the
 * grid, the month title and the flag go to callback.onEventsReady.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import com.ralrazo.event.miagenda.models.DayMonthly;
import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class MonthlyCalendarBuilder
{
    public final EventCallback callback;
    public final Context context;
    /**
     * Computed once at construction, so a builder kept past midnight still marks the earlier day
     * as today.
     */
    public final String todayKey;
    public ArrayList events;
    public DateTime mTargetDate;

    public MonthlyCalendarBuilder(EventCallback callback, Context context)
    {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = callback;
        this.context = context;
        String code = new DateTime().toString("YYYYMMdd");
        Intrinsics.checkNotNullExpressionValue(code, "toString(...)");
        this.todayKey = code;
        this.events = new ArrayList();
    }

    public final void loadMonth(boolean addToList)
    {
        Context context = this.context;
        // 42 cells make six rows of seven days.
        ArrayList days = new ArrayList(42);
        DateTime currentDay = getTargetDate().withDayOfMonth(1);
        Intrinsics.checkNotNull(currentDay);
        // Count of leading cells that show the previous month before day 1.
        int addDays = AlarmHelper.getFirstWeekdayOffset(context, currentDay);
        int currentMonthDays = getTargetDate().dayOfMonth().getMaximumValue();
        int prevMonthLastDay = getTargetDate().minusMonths(1).dayOfMonth().getMaximumValue();
        // Day number of the first leading cell; for example, a 31-day previous month with 3
        // leading cells starts at 29, giving 29, 30, 31.
        int offset = (prevMonthLastDay - addDays) + 1;
        DateTime currentDate = getTargetDate();
        boolean isMonthValue = false;
        for (int i = 0; i < 42; i++)
        {
            if (i < addDays)
            {
                DateTime minusMonths = getTargetDate().withDayOfMonth(1).minusMonths(1);
                Intrinsics.checkNotNullExpressionValue(minusMonths, "minusMonths(...)");
                currentDate = minusMonths;
                isMonthValue = false;
            }
            else
            {
                // The cell at index addDays is day 1 of the target month.
                if (i == addDays)
                {
                    currentDate = getTargetDate();
                    offset = 1;
                    isMonthValue = true;
                }
                else if (offset == currentMonthDays + 1)
                {
                    // Once the counter passes the month's last day, cells continue at day 1 of the
                    // next month; in a 30-day month this happens when the counter reaches 31.
                    DateTime plusMonths = getTargetDate().withDayOfMonth(1).plusMonths(1);
                    Intrinsics.checkNotNullExpressionValue(plusMonths, "plusMonths(...)");
                    currentDate = plusMonths;
                    isMonthValue = false;
                    offset = 1;
                }
            }
            // Clamped to the month's length before forming the key compared with today.
            int maxDayCurrent = Math.min(offset, currentDate.dayOfMonth().getMaximumValue());
            String date = currentDate.withDayOfMonth(maxDayCurrent).toString("YYYYMMdd");
            boolean isThisDay = Intrinsics.areEqual(date, this.todayKey);
            DateTime cellDate = currentDate.withDayOfMonth(offset);
            Intrinsics.checkNotNull(cellDate);
            String str = cellDate.toString("YYYYMMdd");
            Intrinsics.checkNotNull(str);
            int weekOfWeekyear = cellDate.getWeekOfWeekyear();
            ArrayList<Event> emptyList = new ArrayList<Event>();

            // The weekend flag is chosen from the cell's grid position, not from its date.
            boolean isWeekend = AlarmHelper.isWeekendCell(context, i);
            DayMonthly dayMonthly = new DayMonthly(offset, isMonthValue, isThisDay, str, weekOfWeekyear, emptyList, i, isWeekend);
            days.add(dayMonthly);
            offset++;
        }
        // Without addToList, the grid is reported with empty event lists and the flag false.
        if (!addToList)
        {
            String monthTitle = getMonthTitle();
            DateTime todayDate = getTargetDate();
            this.callback.onEventsReady(this.context, monthTitle, days, false, todayDate);
            return;
        }
        HashMap hashMap = new HashMap();
        Iterator it = this.events.iterator();
        while (it.hasNext())
        {
            Event event = (Event) it.next();
            // Event timestamps are seconds, so they are scaled to milliseconds and read in the
            // default zone.
            DateTime startTime = new DateTime(event.getStartTS() * 1000L, DateTimeZone.getDefault());
            String endDay = new DateTime(event.getEndTS() * 1000L, DateTimeZone.getDefault()).toString("YYYYMMdd");
            String startDay = startTime.toString("YYYYMMdd");
            ArrayList arrayList = (ArrayList) hashMap.get(startDay);
            if (arrayList == null) arrayList = new ArrayList();
            arrayList.add(event);
            Intrinsics.checkNotNull(startDay);
            hashMap.put(startDay, arrayList);
            // Each further day up to the end day gets the event too, so an event spanning three
            // calendar days appears in three lists.
            while (!Intrinsics.areEqual(startTime.toString("YYYYMMdd"), endDay))
            {
                DateTime nextDay = startTime.plusDays(1);
                Intrinsics.checkNotNullExpressionValue(nextDay, "plusDays(...)");
                startTime = nextDay;
                String dayKey = startTime.toString("YYYYMMdd");
                ArrayList dayEvents = (ArrayList) hashMap.get(dayKey);
                if (dayEvents == null) dayEvents = new ArrayList();
                dayEvents.add(event);
                Intrinsics.checkNotNull(dayKey);
                hashMap.put(dayKey, dayEvents);
            }
        }
        ArrayList daysWithEvents = new ArrayList();
        for (Object obj : days)
        {
            // Only cells whose code has events get a new list; other cells keep their empty list,
            // and events outside the grid are ignored.
            if (hashMap.keySet().contains(((DayMonthly) obj).getCode()))
            {
                daysWithEvents.add(obj);
            }
        }
        Iterator dayIt2 = daysWithEvents.iterator();
        while (dayIt2.hasNext())
        {
            DayMonthly day2 = (DayMonthly) dayIt2.next();
            ArrayList eventsForDay = (ArrayList) hashMap.get(day2.getCode());
            Intrinsics.checkNotNull(eventsForDay);
            day2.setDayEvents(eventsForDay);
        }
        String monthTitle2 = getMonthTitle();
        DateTime todayDate2 = getTargetDate();
        this.callback.onEventsReady(this.context, monthTitle2, days, true, todayDate2);
    }

    public final DateTime getTargetDate()
    {
        DateTime dateTime = this.mTargetDate;
        if (dateTime != null) return dateTime;
        // Fails when setTargetDate has not been called yet.
        Intrinsics.throwUninitializedPropertyAccessException("mTargetDate");
        throw null;
    }

    public final String getMonthTitle()
    {
        int monthOfYear = getTargetDate().getMonthOfYear();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Month names come from a resource array indexed from zero, hence month minus one.
        String monthTitle = context.getResources().getStringArray(R.array.months)[monthOfYear - 1];
        String yearString = getTargetDate().toString("YYYY");
        // The year is appended only when the target year differs from the current year.
        if (!Intrinsics.areEqual(yearString, new DateTime().toString("YYYY")))
        {
            monthTitle = TextHelper.concatThree(monthTitle, " ", yearString);
        }
        Intrinsics.checkNotNull(monthTitle);
        return monthTitle;
    }

    public final void setTargetDate(DateTime targetDate)
    {
        Intrinsics.checkNotNullParameter(targetDate, "targetDate");
        this.mTargetDate = targetDate;
        // Events are fetched over a window from 7 days before to 43 days after the first of the
        // target month, which holds every cell of its grid.
        DateTime plus = getTargetDate().withDayOfMonth(1).minusDays(7);
        Intrinsics.checkNotNullExpressionValue(plus, "minusDays(...)");
        // Both window ends are converted to epoch seconds before being passed to the event query.
        long from = DialogUtils.toEpochSeconds(plus);
        DateTime plus2 = getTargetDate().withDayOfMonth(1).plusDays(43);
        Intrinsics.checkNotNullExpressionValue(plus2, "plusDays(...)");
        long to = DialogUtils.toEpochSeconds(plus2);
        AlarmScheduler.getEvents(AlarmHelper.getAlarmScheduler(this.context), from, to, 0L, null, new DispatchLambda(this, 23), 28);
    }
}
