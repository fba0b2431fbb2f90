package com.ralrazo.event.miagenda

import com.ralrazo.Caller.CDB.CallEndDB_Impl
import kotlinx.coroutines.flow.Flow

/**
 * The after-call reminders of CallEndDB (table reminders).
 */
abstract class ReminderDao(@JvmField val database: CallEndDB_Impl) {
    abstract fun observeReminders(): Flow<List<ReminderEntity>>

    /** Stores the reminder and gives back its row id. */
    abstract suspend fun insert(reminder: ReminderEntity): Long

    abstract suspend fun delete(reminder: ReminderEntity)
}
