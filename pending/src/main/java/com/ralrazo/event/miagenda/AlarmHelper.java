package com.ralrazo.event.miagenda;

import android.content.Context;

import androidx.room.Room;

import com.ralrazo.event.miagenda.DB.EventsDatabase;

/**
 * Hands out the calendar settings and the events database, built once per process.
 */
public final class AlarmHelper {
    public static final String EVENTS_DB_NAME = "events.db";

    public static CalendarSettings getSettings(Context context) {
        return new CalendarSettings(context);
    }

    public static CalendarSettings getConfig(Context context) {
        return getSettings(context);
    }

    public static CalendarSettings get(Context context) {
        return getSettings(context);
    }

    /**
     * The single EventsDatabase (EventsDatabase.instance). A new file gets the default event type
     * from WorkPruneTask's onCreate.
     */
    public static EventsDatabase getEventsDatabase(Context context) {
        synchronized (EventsDatabase.class) {
            if (EventsDatabase.instance == null) {
                Context appContext = context.getApplicationContext();
                EventsDatabase.instance = Room.databaseBuilder(appContext, EventsDatabase.class, EVENTS_DB_NAME)
                        .addMigrations(EventsDatabase.MIGRATION_1_2, EventsDatabase.MIGRATION_2_3, EventsDatabase.MIGRATION_3_4,
                                EventsDatabase.MIGRATION_4_5, EventsDatabase.MIGRATION_5_6, EventsDatabase.MIGRATION_6_7,
                                EventsDatabase.MIGRATION_7_8, EventsDatabase.MIGRATION_8_9)
                        .addCallback(new WorkPruneTask(appContext))
                        .build();
            }
            return EventsDatabase.instance;
        }
    }

    public static EventDao getEventsDB(Context context) {
        return getEventsDatabase(context).eventDao();
    }

    public static EventDao getEventDao(Context context) {
        return getEventsDB(context);
    }

    public static EventDao getEventsDao(Context context) {
        return getEventsDB(context);
    }

    /** The events reader of the calendar views. */
    public static AlarmScheduler getAlarmScheduler(Context context) {
        return new AlarmScheduler(context);
    }

    /**
     * The rows of an event list: the events by start time, each day under a day section and each
     * month under a month section when asked.
     */
    public static java.util.ArrayList buildListItems(Context context, java.util.List events, boolean addDaySections, boolean addMonthSections) {
        java.util.ArrayList<com.ralrazo.event.miagenda.models.Event> sorted = new java.util.ArrayList<>(events);
        java.util.Collections.sort(sorted, (a, b) -> a.getStartTS() != b.getStartTS() ? Long.compare(a.getStartTS(), b.getStartTS()) : String.valueOf(a.getTitle()).compareTo(String.valueOf(b.getTitle())));
        java.util.ArrayList<com.ralrazo.event.miagenda.models.ListItem> items = new java.util.ArrayList<>();
        String[] months = context.getResources().getStringArray(R.array.months);
        String today = new org.joda.time.DateTime().toString("YYYYMMdd");
        long now = System.currentTimeMillis() / 1000L;
        String lastDay = "";
        String lastMonth = "";
        for (com.ralrazo.event.miagenda.models.Event event : sorted) {
            org.joda.time.DateTime start = new org.joda.time.DateTime(event.getStartTS() * 1000L, org.joda.time.DateTimeZone.getDefault());
            String day = start.toString("YYYYMMdd");
            String month = start.toString("YYYYMM");
            if (addMonthSections && !month.equals(lastMonth)) {
                items.add(new com.ralrazo.event.miagenda.models.ListSectionMonth(months[start.getMonthOfYear() - 1] + " " + start.getYear()));
                lastMonth = month;
            }
            if (addDaySections && !day.equals(lastDay)) {
                String title = start.dayOfWeek().getAsText() + ", " + start.getDayOfMonth() + " " + months[start.getMonthOfYear() - 1];
                items.add(new com.ralrazo.event.miagenda.models.ListSectionDay(title, day, day.equals(today), day.compareTo(today) < 0));
                lastDay = day;
            }
            items.add(new com.ralrazo.event.miagenda.models.ListEvent(event.getId(), event.getStartTS(), event.getEndTS(), event.getTitle(),
                    event.getDescription(), event.getIsAllDay(), event.getColor(), event.getLocation(), event.getEndTS() < now,
                    event.getRepeatInterval() > 0, event.isTask(), event.isTaskCompleted(), event.isAttendeeInviteDeclined(),
                    event.isEventCanceled()));
        }
        return items;
    }

    /** How many cells of the previous month come before the first of this month in a 7-column grid. */
    public static int getFirstWeekdayOffset(Context context, org.joda.time.DateTime firstOfMonth) {
        return (firstOfMonth.getDayOfWeek() - getSettings(context).getFirstDayOfWeek2() + 7) % 7;
    }

    /** The year view's month starts as many cells in as the month grid's. */
    public static int getFirstDay(Context context, org.joda.time.DateTime firstOfMonth) {
        return getFirstWeekdayOffset(context, firstOfMonth);
    }

    /** True when the grid cell (0-based, row by row) falls on a Saturday or Sunday. */
    public static boolean isWeekendCell(Context context, int cell) {
        int dayOfWeek = (getSettings(context).getFirstDayOfWeek2() - 1 + cell % 7) % 7 + 1;
        return dayOfWeek == org.joda.time.DateTimeConstants.SATURDAY || dayOfWeek == org.joda.time.DateTimeConstants.SUNDAY;
    }

    /**
     * The first day (YYYYMMdd) of the week holding date: the given day itself with
     * start_week_with_current_day, else the last first_day_of_week.
     */
    public static String getWeekStartCode(Context context, org.joda.time.DateTime date) {
        CalendarSettings settings = getSettings(context);
        org.joda.time.DateTime start = date.withTimeAtStartOfDay();
        if (!settings.prefs.getBoolean("start_week_with_current_day", false)) {
            start = start.minusDays((start.getDayOfWeek() - settings.getFirstDayOfWeek2() + 7) % 7);
        }
        return start.toString("YYYYMMdd");
    }

    /** A new event on the day (YYYYMMdd), at the current hour. */
    public static void openDayWithView(Context context, int view, String dayCode) {
        openNewItem(context, dayCode, false);
    }

    /** A new event (or task) on the day (YYYYMMdd), at the current hour. */
    public static void openDay(Context context, String dayCode, boolean isEvent) {
        openNewItem(context, dayCode, !isEvent);
    }

    /** A new event on the day (YYYYMMdd) when tasks are off. */
    public static void showCode(Context context, int view, String dayCode) {
        openNewItem(context, dayCode, false);
    }

    private static void openNewItem(Context context, String dayCode, boolean isTask) {
        org.joda.time.DateTime day = org.joda.time.format.DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(dayCode)
                .withHourOfDay(new org.joda.time.DateTime().getHourOfDay());
        android.content.Intent intent = new android.content.Intent(context, EventActivityResolver.getActivityClass(isTask));
        intent.putExtra("new_event_start_ts", day.getMillis() / 1000L);
        intent.putExtra("new_event_set_hour_duration", true);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
