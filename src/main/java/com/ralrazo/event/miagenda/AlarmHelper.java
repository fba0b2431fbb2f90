package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.obbs.CalDAVUpdateListener;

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
     * CalDAV sync switched: on arms the sync job for the next device-calendar change, off cancels
     * it, as MainAct does at start.
     */
    public static void onCaldavSyncChanged(Context context, boolean enabled) {
        if (enabled) {
            CalDAVUpdateListener.scheduleSync(context.getApplicationContext());
        } else {
            context.getSystemService(JobScheduler.class).cancel(CalDAVUpdateListener.JOB_ID);
        }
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

    public static EventsHelper getEventsHelper(Context context) {
        return new EventsHelper(context);
    }

    /** The calendars of the system calendar provider; none without the calendar permission. */
    public static java.util.ArrayList<com.ralrazo.event.miagenda.models.CalDAVCalendar> getCalDAVCalendars(Context context) {
        java.util.ArrayList<com.ralrazo.event.miagenda.models.CalDAVCalendar> calendars = new java.util.ArrayList<>();
        String[] projection = {android.provider.CalendarContract.Calendars._ID, android.provider.CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                android.provider.CalendarContract.Calendars.ACCOUNT_NAME, android.provider.CalendarContract.Calendars.OWNER_ACCOUNT,
                android.provider.CalendarContract.Calendars.CALENDAR_COLOR};
        try (android.database.Cursor cursor = context.getContentResolver().query(android.provider.CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                calendars.add(new com.ralrazo.event.miagenda.models.CalDAVCalendar(cursor.getInt(0), String.valueOf(cursor.getString(1)),
                        String.valueOf(cursor.getString(2)), String.valueOf(cursor.getString(3)), cursor.getInt(4)));
            }
        } catch (SecurityException e) {
            // no calendar permission: no calendars
        }
        return calendars;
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

    // ---- reminders and the list widget ----

    /** The notification channel of event and task reminders. */
    public static final String REMINDER_CHANNEL_ID = "event_reminders";

    /** Creates the reminders' notification channel (kept by the system once made). */
    public static void prepareNotifications(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationChannel channel = new android.app.NotificationChannel(REMINDER_CHANNEL_ID,
                    context.getString(R.string.reminder), android.app.NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(android.app.NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * Arms the alarm of the event's next notification reminder: the earliest reminder time still
     * to come over its occurrences (AlarmScheduler.getOccurrences: the repeat rule, limit or count,
     * and repetition exceptions). With none left, the event's alarm is cancelled.
     */
    public static void scheduleNextEventReminder(Context context, Event event, boolean showToasts) {
        if (event == null || event.getId() == null) {
            return;
        }
        java.util.ArrayList<Integer> minutes = new java.util.ArrayList<>();
        int maxMinutes = 0;
        for (com.ralrazo.event.miagenda.models.Reminder reminder : event.getReminders()) {
            if (reminder.getType() == 0) {
                minutes.add(reminder.getMinutes());
                maxMinutes = Math.max(maxMinutes, reminder.getMinutes());
            }
        }
        long now = System.currentTimeMillis() / 1000L;
        long best = Long.MAX_VALUE;
        if (!minutes.isEmpty()) {
            // The occurrences as the calendar views read them, in widening windows from now; a
            // reminder of one past the window comes after toTS minus the longest reminder.
            for (long toTS = now + maxMinutes * 60L + 2L * Math.max(event.getRepeatInterval(), 86400); ; toTS = 2 * toTS - now) {
                java.util.List<Event> occurrences = event.getRepeatInterval() > 0
                        ? getAlarmScheduler(context).getOccurrences(event, now, toTS) : java.util.Collections.singletonList(event);
                for (Event occurrence : occurrences) {
                    for (int m : minutes) {
                        long remindAt = occurrence.getStartTS() - m * 60L;
                        if (remindAt > now && remindAt < best) {
                            best = remindAt;
                        }
                    }
                }
                if (best <= toTS - maxMinutes * 60L || event.getRepeatInterval() <= 0 || toTS - now > 100L * 31536000) {
                    break;
                }
            }
        }
        if (best == Long.MAX_VALUE) {
            getAlarmManager(context).cancel(getReminderIntent(context, event));
            return;
        }
        scheduleEventIn(context, best * 1000L, event);
        if (showToasts) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                    android.widget.Toast.makeText(context, R.string.reminder_set, android.widget.Toast.LENGTH_SHORT).show());
        }
    }

    public static void scheduleNextReminder(Context context, Event event, boolean showToasts) {
        scheduleNextEventReminder(context, event, showToasts);
    }

    /** A saved one-time event (or task) whose start has passed gets its reminder at once. */
    public static void scheduleEventReminder(Context context, Event event) {
        notifyEvent(context, event);
    }

    public static void scheduleReminder(Context context, Event task) {
        notifyEvent(context, task);
    }

    /** Hides the event's notification and arms its alarm again the given minutes from now. */
    public static void scheduleSnooze(Context context, Event event, int minutes) {
        if (event == null || event.getId() == null) {
            return;
        }
        context.getSystemService(android.app.NotificationManager.class).cancel(event.getId().intValue());
        scheduleEventIn(context, System.currentTimeMillis() + minutes * 60000L, event);
    }

    private static android.app.AlarmManager getAlarmManager(Context context) {
        return (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /** The broadcast to NotificationReceiver with the event's id, one per event. */
    private static android.app.PendingIntent getReminderIntent(Context context, Event event) {
        android.content.Intent intent = new android.content.Intent(context, com.ralrazo.event.miagenda.receivers.NotificationReceiver.class);
        intent.putExtra("event_id", event.getId());
        return android.app.PendingIntent.getBroadcast(context, event.getId().intValue(), intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
    }

    private static void scheduleEventIn(Context context, long atMillis, Event event) {
        android.app.AlarmManager alarmManager = getAlarmManager(context);
        android.app.PendingIntent pendingIntent = getReminderIntent(context, event);
        if (android.os.Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, atMillis, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, atMillis, pendingIntent);
        }
    }

    /** Posts the event's reminder notification (off the main thread); a tap opens the event. */
    public static void notifyEvent(Context context, Event event) {
        android.content.Intent intent = new android.content.Intent(context, EventActivityResolver.getActivityClass(event.isTask()));
        intent.putExtra("event_id", event.getId());
        intent.putExtra("event_occurrence_ts", event.getStartTS());
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        android.app.PendingIntent pendingIntent = android.app.PendingIntent.getActivity(context, event.getId().intValue(), intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        kotlin.jvm.internal.Ref.ObjectRef<Event> eventRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        eventRef.element = event;
        BackgroundExecutor.execute(new DispatchLambda4(eventRef, context, pendingIntent, REMINDER_CHANNEL_ID, 0));
    }

    /**
     * The reminder notification: the title, the start time (and the description), a tap opening
     * pendingIntent and a snooze action opening SnoozeReminderAct. silent posts it without sound.
     */
    public static android.app.Notification getNotification(Context context, android.app.PendingIntent pendingIntent, Event event, String channelId, boolean silent) {
        org.joda.time.DateTime start = new org.joda.time.DateTime(event.getStartTS() * 1000L, org.joda.time.DateTimeZone.getDefault());
        String time = event.getIsAllDay() ? context.getString(R.string.all_day)
                : start.toString(android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a");
        String content = event.getDescription() == null || event.getDescription().isEmpty() ? time : time + " " + event.getDescription();
        android.content.Intent snoozeIntent = new android.content.Intent(context, com.ralrazo.event.miagenda.Activity.SnoozeReminderAct.class);
        snoozeIntent.putExtra("event_id", event.getId());
        snoozeIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        android.app.PendingIntent snooze = android.app.PendingIntent.getActivity(context, event.getId().intValue(), snoozeIntent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        return new androidx.core.app.NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_square_icon)
                .setContentTitle(event.getTitle())
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setCategory(androidx.core.app.NotificationCompat.CATEGORY_EVENT)
                .setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setSilent(silent)
                .addAction(0, context.getString(R.string.snooze), snooze)
                .build();
    }

    /** Asks the list widgets on the home screen to reload their rows. */
    public static void updateWidgets(Context context) {
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new android.content.ComponentName(context, EventListWidgetProvider.class));
        if (ids.length > 0) {
            android.content.Intent intent = new android.content.Intent(context, EventListWidgetProvider.class);
            intent.setAction(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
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

    /** Opens the event editor for a new event at the next full hour (the callers' default form). */
    public static void launchNewEvent(Activity activity, int defaultsMask, Object marker) {
        Intent intent = new Intent(activity, EventAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Opens the task editor for a new task at startTs (epoch seconds). */
    public static void launchNewTask(Activity activity, long startTs, boolean allowChangingDay) {
        Intent intent = new Intent(activity, TaskAct.class);
        intent.putExtra(EventAct.NEW_EVENT_START_TS, startTs);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** The device-calendar sync (DispatchLambda4 calls it calDAVHelper). */
    public static CalDAVSyncHelper getSyncHelper(Context context) {
        return new CalDAVSyncHelper(context);
    }

    public static CalDAVSyncHelper calDAVHelper(Context context) {
        return getSyncHelper(context);
    }

    /** The settings under the names the fragments, adapters and editors use. */
    public static CalendarSettings getPreferences(Context context) {
        return getSettings(context);
    }

    public static CalendarSettings config(Context context) {
        return getSettings(context);
    }

    public static CalendarSettings prefsHolder(Context context) {
        return getSettings(context);
    }

    public static CalendarSettings getHelper(Context context) {
        return getSettings(context);
    }

    /** The event types (EventsHelper) under the names the editors and lists use. */
    public static EventsHelper getInstance(Context context) {
        return getEventsHelper(context);
    }

    public static EventsHelper getEventTypeSource(Context context) {
        return getEventsHelper(context);
    }

    public static EventsHelper getEventTypeHelper(Context context) {
        return getEventsHelper(context);
    }

    public static EventsHelper eventTypeRepo(Context context) {
        return getEventsHelper(context);
    }

    /** The device calendars and their sync (CalDAVSyncHelper). */
    public static CalDAVSyncHelper calendarRepo(Context context) {
        return getSyncHelper(context);
    }

    public static CalDAVSyncHelper getScheduler(Context context) {
        return getSyncHelper(context);
    }

    /** Writes events to the system calendar. */
    public static CalendarWriter getCalendarWriter(Context context) {
        return CalendarWriter.getInstance(context);
    }

    /** After settings or synced calendars change: the home-screen list widgets reload. */
    public static void refresh(Context context) {
        updateWidgets(context);
    }

    /** The new-task action (MainAct's action button): a new task on the shown day (YYYYMMdd). */
    public static void editEvent(Activity activity, String dayCode, boolean allowChangingDay) {
        openNewItem(activity, dayCode, true);
    }

    /** The FAB's new event on the shown day (YYYYMMdd). */
    public static void copyEvent(Activity activity, String dayCode, boolean allowChangingDay) {
        openNewItem(activity, dayCode, false);
    }
}
