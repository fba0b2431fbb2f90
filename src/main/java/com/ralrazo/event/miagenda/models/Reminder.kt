package com.ralrazo.event.miagenda.models

/**
 * One reminder slot of an event: minutes before the start and the reminder type (0 notification).
 */
data class Reminder(val minutes: Int, val type: Int)
