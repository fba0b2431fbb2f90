package com.ralrazo.event.miagenda

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract
import com.ralrazo.event.miagenda.models.Event
import com.ralrazo.event.miagenda.models.EventType

/**
 * Event types and the event queries built on them, over the events database (its event_types
 * table and EventDao). Calls ending in Sync, and the others unless they say so, run on the
 * calling thread, which must not be the main thread.
 */
class EventsHelper(val context: Context) {
    private val database get() = AlarmHelper.getEventsDatabase(context)
    private val eventsDao get() = AlarmHelper.getEventsDao(context)

    /** Inserts the type, or replaces the row with its id, and returns the row id; a new type is shown. */
    fun insertOrUpdateEventTypeSync(eventType: EventType): Long = database.eventTypeDao().insertEventType(eventType).also {
        if (eventType.id == null) AlarmHelper.getConfig(context).addDisplayEventType(it.toString())
    }

    /** Stores the type off the main thread; the callback then gets its id on the UI thread. */
    @JvmOverloads
    fun insertOrUpdateEventType(activity: Activity, eventType: EventType, callback: (Long) -> Unit = {}) {
        BackgroundExecutor.execute(DispatchLambda4(this, eventType, activity, callback, 1)::invoke)
    }

    /** Writes the task back, so its stored state matches the one a reminder shows. */
    fun updateTask(task: Event) {
        eventsDao.insertOrUpdate(task)
    }

    fun getEventTypesSync(): ArrayList<EventType> = queryEventTypes("SELECT * FROM event_types ORDER BY title ASC")

    /**
     * Off the main thread: the event types, by title; with writableOnly, the local ones and those
     * of calendars the system calendar provider still lists. The callback gets the list.
     */
    fun loadEvents(activity: Activity, writableOnly: Boolean, callback: (ArrayList<EventType>) -> Unit) {
        BackgroundExecutor.execute {
            var types = getEventTypesSync()
            if (writableOnly) {
                val calendarIds = AlarmHelper.getCalDAVCalendars(activity).map { it.id }
                types = types.filterTo(ArrayList()) { it.caldavCalendarId == 0 || it.caldavCalendarId in calendarIds }
            }
            callback(types)
        }
    }

    /** The event types by title (getEventTypesSync under the editors' name). */
    fun getEventTypes(): ArrayList<EventType> = getEventTypesSync()

    /** As loadEvents, with the callback run on the UI thread (it fills the activity's views). */
    fun loadEventTypes(activity: Activity, writableOnly: Boolean, callback: (ArrayList<EventType>) -> Unit) {
        loadEvents(activity, writableOnly) { types -> activity.runOnUiThread { callback(types) } }
    }

    fun observeEventTypes(activity: Activity, writableOnly: Boolean, callback: (ArrayList<EventType>) -> Unit) =
        loadEventTypes(activity, writableOnly, callback)

    fun getEventTypeWithId(id: Long): EventType? = queryEventTypes("SELECT * FROM event_types WHERE id = ?", id).firstOrNull()

    fun getEventTypeWithCalDAVCalendarId(calendarId: Int): EventType? =
        queryEventTypes("SELECT * FROM event_types WHERE caldav_calendar_id = ?", calendarId).firstOrNull()

    /**
     * Deletes the types, all but the default one (id 1); their events are deleted with them when
     * deleteEvents is set, else they move to the default type.
     */
    fun deleteEventTypes(eventTypes: ArrayList<EventType>, deleteEvents: Boolean) {
        val db = database.openHelper.writableDatabase
        for (eventType in eventTypes) {
            val id = eventType.id ?: continue
            if (id == DEFAULT_EVENT_TYPE_ID) continue
            if (deleteEvents) {
                db.execSQL("DELETE FROM events WHERE event_type = ?", arrayOf<Any>(id))
            } else {
                db.execSQL("UPDATE events SET event_type = 1 WHERE event_type = ?", arrayOf<Any>(id))
            }
            db.execSQL("DELETE FROM event_types WHERE id = ?", arrayOf<Any>(id))
        }
    }

    /** Deletes the event types of those device calendars (ids), with their events. */
    fun removeCalendarEventTypes(calendarIds: ArrayList<*>) {
        val types = calendarIds.mapNotNullTo(ArrayList()) { getEventTypeWithCalDAVCalendarId((it as Number).toInt()) }
        deleteEventTypes(types, true)
    }

    /** Off the main thread: whether any event belongs to one of the types; the callback gets the answer. */
    fun doEventTypesContainEvents(eventTypeIds: ArrayList<Long>, callback: (Boolean) -> Unit) {
        BackgroundExecutor.execute {
            val placeholders = eventTypeIds.joinToString(",") { "?" }
            val cursor = database.query("SELECT COUNT(*) FROM events WHERE event_type IN ($placeholders)", eventTypeIds.toTypedArray())
            val count = cursor.use { if (it.moveToFirst()) it.getInt(0) else 0 }
            callback(count > 0)
        }
    }

    /**
     * Events and tasks whose title, location or description holds the text (all of them for an
     * empty text); only tasks when tasksOnly is set.
     */
    fun getEventsMatching(text: String, tasksOnly: Boolean): ArrayList<Event> {
        val like = "%$text%"
        val sql = "SELECT id FROM events WHERE (title LIKE ? OR location LIKE ? OR description LIKE ?)" +
            if (tasksOnly) " AND type = 1" else ""
        val ids = ArrayList<Long>()
        database.query(sql, arrayOf(like, like, like)).use { while (it.moveToNext()) ids.add(it.getLong(0)) }
        return ids.mapNotNullTo(ArrayList()) { eventsDao.getEventOrTaskWithId(it) }
    }

    /**
     * The colours the system calendar provider offers for the type's calendar account, colour to
     * colour key; colorType 1 is event colours (CalendarContract.Colors.TYPE_EVENT). None without
     * the calendar permission.
     */
    fun getEventsByType(eventType: EventType, colorType: Int): Map<Int, String> {
        val colors = LinkedHashMap<Int, String>()
        val projection = arrayOf(CalendarContract.Colors.COLOR, CalendarContract.Colors.COLOR_KEY)
        val selection = "${CalendarContract.Colors.COLOR_TYPE} = ? AND ${CalendarContract.Colors.ACCOUNT_NAME} = ?"
        try {
            context.contentResolver.query(CalendarContract.Colors.CONTENT_URI, projection, selection, arrayOf(colorType.toString(), eventType.caldavEmail), null)?.use {
                while (it.moveToNext()) {
                    colors[it.getInt(0)] = it.getString(1)
                }
            }
        } catch (e: SecurityException) {
            // no calendar permission: no colours
        }
        return colors
    }

    private fun queryEventTypes(sql: String, vararg args: Any): ArrayList<EventType> {
        val types = ArrayList<EventType>()
        database.query(sql, args).use { cursor ->
            while (cursor.moveToNext()) {
                types.add(cursor.toEventType())
            }
        }
        return types
    }

    private fun Cursor.toEventType() = EventType(
        getLong(getColumnIndexOrThrow("id")),
        getString(getColumnIndexOrThrow("title")),
        getInt(getColumnIndexOrThrow("color")),
        getInt(getColumnIndexOrThrow("caldav_calendar_id")),
        getString(getColumnIndexOrThrow("caldav_display_name")),
        getString(getColumnIndexOrThrow("caldav_email")),
        getInt(getColumnIndexOrThrow("type"))
    )

    companion object {
        const val DEFAULT_EVENT_TYPE_ID = 1L
    }
}
