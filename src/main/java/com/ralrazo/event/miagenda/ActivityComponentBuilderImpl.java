/*
 * Serves three uses, chosen by the constructor: Gson conversion of list columns to and from JSON,
 * a variant that also gets the notification service from a context, and inserts into event_types.
 * Only the database constructor sets database and eventTypeInsertAdapter, so insertEventType works
 * only on an instance built that way. The converters need no database.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.content.Context;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrazo.event.miagenda.models.Attendee;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.List;

/**
 * Built with a kind, the JSON converters of the events table's list columns; built on the events
 * database, its event_types DAO.
 */
public final class ActivityComponentBuilderImpl {
    public final int kind;
    public final PreferenceStore database;
    public final EntityInsertionAdapter<EventType> eventTypeInsertAdapter;
    public final Gson gson = new Gson();
    /** Built with a context: the context a reminder notification is built in, and the manager that posts it. */
    public Object context;
    public Object notificationManager;
    public Notification mNotification;

    /**
     * Leaves database and the insert adapter null, so such an instance cannot insert.
     */
    public ActivityComponentBuilderImpl(int kind) {
        this.kind = kind;
        this.database = null;
        this.eventTypeInsertAdapter = null;
    }

    public ActivityComponentBuilderImpl(Context context, int kind) {
        this(kind);
        this.context = context;
        this.notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public ActivityComponentBuilderImpl(PreferenceStore database) {
        this.kind = 0;
        this.database = database;
        this.eventTypeInsertAdapter = new EntityInsertionAdapter<EventType>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `event_types` (`id`,`title`,`color`,`caldav_calendar_id`,"
                        + "`caldav_display_name`,`caldav_email`,`type`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EventType eventType) {
                // A null id is bound as SQL NULL; with OR REPLACE, an id that already exists
                // replaces that row rather than adding one.
                if (eventType.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, eventType.getId());
                }
                // The framework's bindString rejects null, so the title, CalDAV display name and
                // email must be set before insert.
                statement.bindString(2, eventType.getTitle());
                statement.bindLong(3, eventType.getColor());
                statement.bindLong(4, eventType.getCaldavCalendarId());
                statement.bindString(5, eventType.getCaldavDisplayName());
                statement.bindString(6, eventType.getCaldavEmail());
                statement.bindLong(7, eventType.getType());
            }
        };
    }

    /** Inserts or replaces the event type and returns its row id. */
    public long insertEventType(EventType eventType) {
        // Room throws here on the main thread unless the database allows main-thread queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the row back.
            long id = eventTypeInsertAdapter.insertAndReturnId(eventType);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public List<String> toRepetitionExceptions(String json) {
        // The anonymous TypeToken subclass keeps the List<String> element type at runtime: a JSON
        // array of two strings gives a two-element list, and a null json gives null.
        return gson.fromJson(json, new TypeToken<List<String>>() { }.getType());
    }

    public String fromRepetitionExceptions(List<String> exceptions) {
        // A null list is written as the text null.
        return gson.toJson(exceptions);
    }

    public List<Attendee> toAttendees(String json) {
        return gson.fromJson(json, new TypeToken<List<Attendee>>() { }.getType());
    }

    public String fromAttendees(List<Attendee> attendees) {
        return gson.toJson(attendees);
    }

    /** As a draw scope's draw context (compose DrawContext): the packed size of the area drawn into. */
    public long size;

    public long getSize() {
        return this.size;
    }
}
