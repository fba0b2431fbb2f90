package com.ralrazo.event.miagenda

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The after-call reminders of CallEndDB (table reminders).
 */
abstract class ReminderDao(@JvmField val database: RoomDatabase) {
    abstract fun observeReminders(): Flow<List<ReminderEntity>>

    abstract suspend fun insert(reminder: ReminderEntity)
}
