package com.ralrazo.event.miagenda

import kotlinx.coroutines.flow.Flow

/**
 * The after-call reminders: stored in CallEndDB and scheduled as alarms.
 */
interface ReminderRepository {
    fun observeReminders(): Flow<List<ReminderEntity>>

    suspend fun saveReminder(reminder: ReminderEntity)

    suspend fun rescheduleAll()

    suspend fun deleteReminder(reminder: ReminderEntity)
}
