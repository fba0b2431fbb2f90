/*
 * Room insertion adapter for Event rows. createQuery gives the INSERT OR REPLACE text with 28
 * positional placeholders. bind fills them by index from the Event getters, turning the repetition
 * exceptions and the attendees into strings through the converters reached via the DAO.
 */
package com.ralrazo.event.miagenda;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrazo.event.miagenda.models.Event;

/**
 * Writes an Event as a row of the events table; a row with the same id is replaced.
 */
public final class EventInsertAdapter extends EntityInsertionAdapter<Event> {
    /**
     * Kept for its converters object, which bind reads on each row.
     */
    public final EventDao dao;

    public EventInsertAdapter(EventDao dao, PreferenceStore database) {
        super(database);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `events` (`id`,`start_ts`,`end_ts`,`title`,`location`,`description`,"
                + "`reminder_1_minutes`,`reminder_2_minutes`,`reminder_3_minutes`,`reminder_1_type`,`reminder_2_type`,"
                + "`reminder_3_type`,`repeat_interval`,`repeat_rule`,`repeat_limit`,`repetition_exceptions`,`attendees`,"
                + "`import_id`,`time_zone`,`flags`,`event_type`,`parent_id`,`last_updated`,`source`,`availability`,"
                + "`color`,`type`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Event event) {
        // convertersOrHandler must be an ActivityComponentBuilderImpl, or this cast throws
        // ClassCastException.
        ActivityComponentBuilderImpl converters = (ActivityComponentBuilderImpl) dao.convertersOrHandler;
        // A missing id is bound as SQL NULL rather than a number.
        if (event.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, event.getId());
        }
        // Indices start at 1 and must follow the column order in createQuery; adding a column
        // means renumbering every bind after it.
        statement.bindLong(2, event.getStartTS());
        statement.bindLong(3, event.getEndTS());
        // bindString rejects null, so the string getters bound here must not return null.
        statement.bindString(4, event.getTitle());
        statement.bindString(5, event.getLocation());
        statement.bindString(6, event.getDescription());
        statement.bindLong(7, event.getReminder1Minutes());
        statement.bindLong(8, event.getReminder2Minutes());
        statement.bindLong(9, event.getReminder3Minutes());
        statement.bindLong(10, event.getReminder1Type());
        statement.bindLong(11, event.getReminder2Type());
        statement.bindLong(12, event.getReminder3Type());
        statement.bindLong(13, event.getRepeatInterval());
        statement.bindLong(14, event.getRepeatRule());
        statement.bindLong(15, event.getRepeatLimit());
        // The two list fields are stored as single text columns made by the converters.
        statement.bindString(16, converters.fromRepetitionExceptions(event.getRepetitionExceptions()));
        statement.bindString(17, converters.fromAttendees(event.getAttendees()));
        statement.bindString(18, event.getImportId());
        statement.bindString(19, event.getTimeZone());
        statement.bindLong(20, event.getFlags());
        statement.bindLong(21, event.getEventType());
        statement.bindLong(22, event.getParentId());
        statement.bindLong(23, event.getLastUpdated());
        statement.bindString(24, event.getSource());
        statement.bindLong(25, event.getAvailability());
        statement.bindLong(26, event.getColor());
        statement.bindLong(27, event.getType());
        statement.bindLong(28, event.getStatus());
    }
}
