/*
 * Stores reminders through the DAO and sets one wake-up alarm per reminder, which broadcasts to
 * ReminderReceiver. Saving inserts first and then schedules using the id the DAO returns. That id
 * keys both the intent extra and the PendingIntent request code. rescheduleAll schedules every
 * reminder in one snapshot of the stored list.
 */
package com.ralrazo.event.miagenda

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ralrazo.Caller.Recevrs.ReminderReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class ReminderScheduler @Inject constructor(
    private val context: Context,
    alarmManager: AlarmManager,
    val reminderDao: ReminderDao
) : ReminderRepository {

    override fun observeReminders(): Flow<List<ReminderEntity>> {
        // Database reads run on the IO dispatcher, and an emission equal to the previous list is
        // dropped.
        return reminderDao.observeReminders().flowOn(Dispatchers.IO).distinctUntilChanged()
    }

    override suspend fun saveReminder(reminder: ReminderEntity) {
        val id = reminderDao.insert(reminder)
        // A copy is built with the generated id, because scheduleAlarm skips any reminder whose id
        // is null.
        scheduleAlarm(ReminderEntity(reminder.title, reminder.date, reminder.hours, reminder.minutes, id))
    }

    override suspend fun rescheduleAll() {
        // first() takes the current list and stops collecting, so this call returns instead of
        // following later changes.
        val reminders = observeReminders().first()

        reminders.forEach { reminder ->
            scheduleAlarm(reminder)
        }
    }

    fun scheduleAlarm(reminder: ReminderEntity?) {
        if (reminder == null) return
        // A reminder missing its id, date, hour or minute gets no alarm.
        val id = reminder.id ?: return
        val dateStr = reminder.date ?: return
        val hourStr = reminder.hours ?: return
        val minuteStr = reminder.minutes ?: return

        val intent = Intent(context, ReminderReceiver::class.java).apply {
            putExtra("reminderId", id.toString())
        }

        val now = Calendar.getInstance()
        val alarmCal = Calendar.getInstance(Locale.getDefault()).apply {
            timeInMillis = System.currentTimeMillis()
        }

        try {
            // Parse date
            if (dateStr == "Today") {
                // For "Today" the calendar already holds the current date, so only the time set
                // below changes it.
                alarmCal.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
                alarmCal.set(Calendar.MONTH, now.get(Calendar.MONTH))
            } else {
                // "dd MMM" has no year, so only the day and month are copied and the alarm takes
                // the current year, or next year if that day has already passed this year.
                // For example, "05 Mar" becomes 5 March of this year until that day is gone.
                val parsedDate = SimpleDateFormat("dd MMM", Locale.getDefault()).parse(dateStr)
                    ?: return // exit if parsing fails
                val calDate = Calendar.getInstance().apply { time = parsedDate }
                alarmCal.set(Calendar.DAY_OF_MONTH, calDate.get(Calendar.DAY_OF_MONTH))
                alarmCal.set(Calendar.MONTH, calDate.get(Calendar.MONTH))
                if (alarmCal.get(Calendar.MONTH) < now.get(Calendar.MONTH) ||
                    (alarmCal.get(Calendar.MONTH) == now.get(Calendar.MONTH) &&
                        alarmCal.get(Calendar.DAY_OF_MONTH) < now.get(Calendar.DAY_OF_MONTH))
                ) {
                    alarmCal.add(Calendar.YEAR, 1)
                }
            }

            // Parse time directly from reminder
            alarmCal.set(Calendar.HOUR_OF_DAY, hourStr.toInt()) // Use hour from reminder
            // A non-numeric hour or minute throws NumberFormatException, which the catch absorbs,
            // so no alarm is set.
            alarmCal.set(Calendar.MINUTE, minuteStr.toInt())    // Use minute from reminder
            alarmCal.set(Calendar.SECOND, 0)
            alarmCal.set(Calendar.MILLISECOND, 0)

            val triggerTime = alarmCal.timeInMillis
            // The reminder id, narrowed to Int, is the request code, so scheduling the same
            // reminder again replaces its earlier PendingIntent through FLAG_CANCEL_CURRENT.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                id.toInt(),
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            // RTC_WAKEUP wakes the device at wall-clock time. A trigger time already in the past
            // fires promptly.
            alarmManager?.set(
                AlarmManager.RTC_WAKEUP,
                triggerTime,
                pendingIntent
            )

        } catch (e: Exception) {
            e.message
        }
    }

    override suspend fun deleteReminder(reminder: ReminderEntity) {
        reminderDao.delete(reminder)
    }
}
