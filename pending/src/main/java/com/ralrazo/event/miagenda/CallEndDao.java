package com.ralrazo.event.miagenda;

import androidx.room.RoomDatabase;

/**
 * The DAO that CallEndDB hands out: the reminders DAO.
 */
public abstract class CallEndDao extends ReminderDao {
    public CallEndDao(RoomDatabase database) {
        super(database);
    }
}
