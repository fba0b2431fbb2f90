package com.ralrazo.event.miagenda

/**
 * What a reminder notification shows: the reminder's id, its title and the time it is due.
 */
data class ReminderPayload(val id: String, val title: String, val timeMillis: Long)
