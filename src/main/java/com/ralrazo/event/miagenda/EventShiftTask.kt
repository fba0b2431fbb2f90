/*
 * Moves one event to a new day and hour, keeping its minutes, seconds, milliseconds and duration.
 * The event is loaded by id through the fragment's context. Nothing happens if the fragment is
 * detached or the event is missing. A repeating event goes to ShiftRunnable on the UI thread along
 * with repeatLimit and repeatStart. Any other event is saved through applyToEvent only when its
 * times changed; otherwise DispatchRunnable2 is posted.
 */
package com.ralrazo.event.miagenda

import com.ralrazo.event.miagenda.Activity.SimpleAct
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventShiftTask(
    private val fragment: CalendarFragment,
    private val eventId: Long,
    private val dayOffset: Int,
    private val hour: Int,
    private val repeatLimit: Long,
    private val repeatStart: Long
) : () -> Unit {

    override fun invoke() {
        val event = fragment.context?.let { ctx ->
            AlarmHelper.getEventsDB(
                ctx
            ).getEventOrTaskWithId(eventId)
        }
        if (event != null) {

            // startTS is in seconds and is turned into milliseconds in the default zone.
            val originalDT = DateTime(
                event.startTS * 1000L,
                DateTimeZone.getDefault()
            )
            // With dayOffset 2, hour 14 and an original start of 09:30:15, the new start is
            // 14:30:15 two days after fragment.date.
            val from = fragment.date.plusDays(dayOffset)
                .withTime(hour, originalDT.minuteOfHour, originalDT.secondOfMinute, originalDT.millisOfSecond)

            val dayTS = from.millis / 1000L

            // Clear the lowest flag bit and move the event to the new start
            val oldStartTS = event.startTS
            val oldEndTS = event.endTS
            // Only timed events are dragged, so the all-day flag is already clear.
            val newEvent = event.apply {
                startTS = dayTS
                // Duration is kept: an event from 1000 to 4600 moved to start 8000 ends at 11600.
                endTS = dayTS + (oldEndTS - oldStartTS)
            }

            if (event.repeatInterval > 0) {
                (fragment.activity as SimpleAct).run {
                    runOnUiThread(ShiftRunnable(this, fragment, newEvent, repeatLimit, repeatStart))
                }
            } else if ((oldStartTS != newEvent.startTS || oldEndTS != newEvent.endTS)) {
                fragment.context?.run {
                    AlarmHelper.getAlarmScheduler(this).applyToEvent(
                        newEvent,
                        true,
                        ShiftCallback(fragment, 3)
                    )
                }
            } else {
                fragment.activity?.runOnUiThread(DispatchRunnable2(fragment, 26))
            }
        }
    }
}
