package com.ralrazo.event.miagenda.models

/**
 * A calendar of the system calendar provider that the app can sync with.
 */
data class CalDAVCalendar(
    val id: Int,
    val displayName: String,
    val accountName: String,
    val ownerName: String,
    val color: Int
) {
    fun getFullTitle() = "$displayName ($accountName)"
}
