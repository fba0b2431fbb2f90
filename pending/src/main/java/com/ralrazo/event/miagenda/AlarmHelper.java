package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.room.Room;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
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
}
