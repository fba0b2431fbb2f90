package com.ralrazo.event.miagenda;

import com.ralrazo.Caller.CDB.CallEndDB_Impl;

/**
 * The DAO that CallEndDB hands out: the reminders DAO.
 */
public abstract class CallEndDao extends ReminderDao {
    public CallEndDao(CallEndDB_Impl database) {
        super(database);
    }
}
