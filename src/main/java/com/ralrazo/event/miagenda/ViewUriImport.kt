package com.ralrazo.event.miagenda

import android.net.Uri
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Dialogs.EventRepInter_Dialog
import com.ralrazo.event.miagenda.models.Event
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Imports the iCalendar file a VIEW intent hands MainAct (MainAct.handleViewIntent). Each VEVENT
 * and VTODO becomes an event or a task of the default event type: title, location, description,
 * start and end (all-day for dates), up to three reminders from its alarms, a plain repetition
 * (FREQ, INTERVAL, UNTIL) with its EXDATE days, and the task's completion. An item whose UID is
 * already stored is left out. Runs off the main thread; callback gets the number of items saved,
 * or -1 when the file can't be read.
 */
fun processViewUri(activity: MainAct, uri: Uri, callback: MainActCallback) {
    BackgroundExecutor.execute {
        val items = try {
            activity.contentResolver.openInputStream(uri)!!.bufferedReader().use { readCalendarItems(activity, it.readLines()) }
        } catch (e: Exception) {
            null
        }
        val dao = AlarmHelper.getEventsDB(activity)
        val fresh = items?.filter { it.importId.isNullOrEmpty() || dao.getEventWithImportId(it.importId) == null }
        if (fresh.isNullOrEmpty()) {
            callback.invoke(if (items == null) -1 else 0)
        } else {
            // The saves run one after another on the scheduler's thread, so the last one reports.
            val scheduler = AlarmHelper.getAlarmScheduler(activity)
            fresh.forEachIndexed { index, event ->
                scheduler.insertEvent(event, false, false) {
                    if (index == fresh.size - 1) callback.invoke(fresh.size)
                }
            }
        }
    }
}

private fun readCalendarItems(activity: MainAct, lines: List<String>): ArrayList<Event> {
    // A line that starts with a space or a tab continues the one before it.
    val unfolded = ArrayList<String>()
    for (line in lines) {
        if ((line.startsWith(" ") || line.startsWith("\t")) && unfolded.isNotEmpty()) {
            unfolded[unfolded.size - 1] = unfolded.last() + line.substring(1)
        } else {
            unfolded.add(line.trimEnd('\r'))
        }
    }
    val settings = AlarmHelper.getSettings(activity)
    val typeId = settings.getDefaultEventTypeId().takeIf { it != -1L } ?: settings.getLastUsedLocalEventTypeId()
    val items = ArrayList<Event>()
    var props: HashMap<String, Pair<String, String>>? = null
    var reminders = ArrayList<Int>()
    var exceptions = ArrayList<String>()
    var isTask = false
    var inAlarm = false
    for (line in unfolded) {
        val colon = line.indexOf(':')
        if (colon < 0) continue
        val head = line.substring(0, colon)
        val value = line.substring(colon + 1)
        val name = head.substringBefore(';').uppercase()
        when {
            name == "BEGIN" && (value == "VEVENT" || value == "VTODO") -> {
                props = HashMap()
                isTask = value == "VTODO"
                reminders = ArrayList()
                exceptions = ArrayList()
            }
            name == "BEGIN" && value == "VALARM" -> inAlarm = true
            name == "END" && value == "VALARM" -> inAlarm = false
            name == "END" && (value == "VEVENT" || value == "VTODO") -> {
                props?.let { buildItem(it, isTask, reminders, exceptions, typeId)?.let(items::add) }
                props = null
            }
            props == null -> {}
            inAlarm -> if (name == "TRIGGER") triggerMinutes(value)?.let { reminders.add(it) }
            name == "EXDATE" -> value.split(',').forEach { exceptions.add(it.take(8)) }
            else -> props[name] = head.substringAfter(';', "") to value
        }
    }
    return items
}

private fun buildItem(props: Map<String, Pair<String, String>>, isTask: Boolean, reminders: List<Int>,
                      exceptions: ArrayList<String>, typeId: Long): Event? {
    val start = props["DTSTART"] ?: props["DUE"] ?: return null
    val (startTs, allDay) = parseTime(start)
    val endProp = props["DTEND"] ?: props["DUE"]
    var endTs = if (endProp != null) parseTime(endProp).first else startTs
    // An all-day end date is the day after the last one; the app keeps the last day itself.
    if (allDay && endProp != null && endProp !== start) endTs -= 86400
    if (endTs < startTs) endTs = startTs
    val rule = props["RRULE"]?.second?.split(';')?.associate { it.substringBefore('=') to it.substringAfter('=') } ?: emptyMap()
    val unit = when (rule["FREQ"]) {
        "DAILY" -> EventRepInter_Dialog.DAY
        "WEEKLY" -> EventRepInter_Dialog.WEEK
        "MONTHLY" -> EventRepInter_Dialog.MONTH
        "YEARLY" -> EventRepInter_Dialog.YEAR
        else -> 0
    }
    val repeatInterval = unit * (rule["INTERVAL"]?.toIntOrNull() ?: 1)
    val repeatLimit = rule["UNTIL"]?.let { parseTime("" to it).first } ?: 0L
    val statusText = props["STATUS"]?.second?.uppercase()
    var flags = if (allDay) Event.FLAG_ALL_DAY else 0
    if (isTask && statusText == "COMPLETED") flags = flags or Event.FLAG_TASK_COMPLETED
    val status = when (statusText) {
        "CANCELLED" -> 2
        "TENTATIVE" -> 0
        else -> 1
    }
    val slots = reminders.take(3) + List(3 - minOf(3, reminders.size)) { Event.REMINDER_OFF }
    val zone = props["DTSTART"]?.first?.let { tzid(it) } ?: DateTimeZone.getDefault().id
    return Event(null, startTs, endTs, text(props["SUMMARY"]), text(props["LOCATION"]), text(props["DESCRIPTION"]),
        slots[0], slots[1], slots[2], 0, 0, 0, repeatInterval, 0, repeatLimit, exceptions, ArrayList<Any>(),
        props["UID"]?.second ?: "", zone, flags, typeId, 0L, System.currentTimeMillis() / 1000L, "imported-ics", 0, 0,
        if (isTask) Event.TYPE_TASK else Event.TYPE_EVENT, status)
}

private fun tzid(params: String): String? =
    params.split(';').firstOrNull { it.uppercase().startsWith("TZID=") }?.substringAfter('=')?.trim('"')

// Epoch seconds of a DTSTART/DTEND/DUE/UNTIL value, and whether it is a date alone (all-day,
// taken at UTC midnight as the editor stores it).
private fun parseTime(prop: Pair<String, String>): Pair<Long, Boolean> {
    val value = prop.second.trim()
    if (value.length == 8 || prop.first.uppercase().contains("VALUE=DATE") && !value.contains('T')) {
        return DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.UTC).parseMillis(value.take(8)) / 1000L to true
    }
    val zone = when {
        value.endsWith("Z") -> DateTimeZone.UTC
        else -> tzid(prop.first)?.let { runCatching { DateTimeZone.forID(it) }.getOrNull() } ?: DateTimeZone.getDefault()
    }
    return DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss").withZone(zone).parseMillis(value.removeSuffix("Z")) / 1000L to false
}

// Minutes before the start of an alarm trigger such as -PT15M, -PT1H or -P1D; a trigger after
// the start gives none.
private fun triggerMinutes(value: String): Int? {
    val match = Regex("^(-)?P(?:(\\d+)W)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?)?$").find(value.trim()) ?: return null
    val g = match.groupValues
    fun n(i: Int) = g[i].toIntOrNull() ?: 0
    val minutes = n(2) * 7 * 24 * 60 + n(3) * 24 * 60 + n(4) * 60 + n(5) + n(6) / 60
    return if (g[1] == "-" || minutes == 0) minutes else null
}

// A TEXT value with its escapes undone (\n, \, \; \\).
private fun text(prop: Pair<String, String>?): String {
    val value = prop?.second ?: return ""
    val out = StringBuilder()
    var i = 0
    while (i < value.length) {
        val c = value[i]
        if (c == '\\' && i + 1 < value.length) {
            val next = value[i + 1]
            out.append(if (next == 'n' || next == 'N') '\n' else next)
            i += 2
        } else {
            out.append(c)
            i++
        }
    }
    return out.toString()
}
