package com.ralrazo.event.miagenda;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * The events of a time range for the calendar views, read from the events database off the main
 * thread (AlarmHelper.getAlarmScheduler).
 */
public final class AlarmScheduler {
    private static final ExecutorService READER = Executors.newSingleThreadExecutor();

    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Hands the one-time events that overlap fromTS..toTS (epoch seconds) to callback, on the
     * reader thread: only the event types shown (CalendarSettings display types, all when none is
     * chosen). The call form with defaults: eventId and filter are not used.
     */
    public static void getEvents(AlarmScheduler scheduler, long fromTS, long toTS, long eventId, Object filter, Object callback, int mask) {
        READER.execute(() -> {
            Set displayTypes = AlarmHelper.getSettings(scheduler.context).getDisplayEventTypes();
            EventDao dao = AlarmHelper.getEventsDB(scheduler.context);
            ArrayList events;
            if (displayTypes.isEmpty()) {
                events = dao.getOneTimeEventsFromTo(toTS, fromTS);
            } else {
                ArrayList<Long> types = new ArrayList<>();
                for (Object type : displayTypes) {
                    types.add(Long.parseLong(type.toString()));
                }
                events = dao.getOneTimeEventsFromToWithTypes(toTS, fromTS, types);
            }
            ((Function1) callback).invoke(events);
        });
    }
}
