/*
 * Posts a notification for a stored reminder when run as a suspend block. It loads the reminder by
 * id, turns its day text, hour and minute into a due time, ensures a high-importance channel
 * exists and builds a notification that opens MainAct. The notification is kept in
 * owner.mNotification and posted through owner.notificationManager under an id from the reminder
 * id's hashCode.
 */
package com.ralrazo.event.miagenda

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Bundle
import com.ralrazo.Caller.Recevrs.ReminderReceiver
import com.ralrazo.event.miagenda.Activity.MainAct
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class ReminderNotifier(
    private val reminderId: String?,
    private val receiver: ReminderReceiver,
    private val owner: ActivityComponentBuilderImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notifyReminder()

    suspend fun notifyReminder() {
        // A null id ends silently; a non-numeric one makes toInt throw NumberFormatException, and
        // an id with no row also returns without notifying.
        if (reminderId == null) return
        val reminder = loadReminder(reminderId.toInt()) ?: return
        val cal = Calendar.getInstance()
        val targetDate = Calendar.getInstance(Locale.getDefault())
        val currentTime = System.currentTimeMillis()
        targetDate.timeInMillis = currentTime
        val taskDay = reminder.date
        // "Today" keeps the current date. Other text is parsed as "dd MMM" in the default locale
        // and only day and month are copied, so the year stays current, e.g. "05 Mar" gives 5
        // March this year.
        if (taskDay == "Today") {
            targetDate.set(Calendar.DATE, cal.get(Calendar.DATE))
            targetDate.set(Calendar.MONTH, cal.get(Calendar.MONTH))
        } else {
            val sdf = SimpleDateFormat("dd MMM")
            // A null day leaves today's date, while text not matching the pattern makes parse
            // throw ParseException.
            val d = if (taskDay != null) sdf.parse(taskDay) else null
            val time = Calendar.getInstance()
            if (d != null) {
                time.timeInMillis = d.time
            }
            targetDate.set(Calendar.DATE, time.get(Calendar.DATE))
            targetDate.set(Calendar.MONTH, time.get(Calendar.MONTH))
        }
        // Hours and minutes must be present or !! throws; with "14" and "30" the due time is
        // 14:30:00.000 on the chosen day.
        targetDate.set(Calendar.HOUR_OF_DAY, reminder.hours!!.toInt())
        targetDate.set(Calendar.MINUTE, reminder.minutes!!.toInt())
        targetDate.set(Calendar.SECOND, 0)
        targetDate.set(Calendar.MILLISECOND, 0)
        val timeMillis = targetDate.timeInMillis
        val titleOf = reminder.title.toString()
        val content = ReminderPayload(reminder.id.toString(), titleOf, timeMillis)
        val ctx = owner.context as Context
        val reminderTitle = "Reminder"
        val channelId = "com.ralrazo.event.miagenda"
        val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not reset settings the user changed, so
        // this can run for every reminder.
        val channel = NotificationChannel(channelId, "Sample Notification", NotificationManager.IMPORTANCE_HIGH).apply {
            enableVibration(true)
            setShowBadge(true)
            enableLights(true)
            lightColor = Color.parseColor("#e8334a")
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        manager.createNotificationChannel(channel)
        val extras = Bundle().apply {
            putString("title", reminderTitle)
            putString("message", content.title)
            putBoolean("notification", true)
        }
        val intent = Intent(ctx, MainAct::class.java)
            .putExtras(extras)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val rightNow = Calendar.getInstance()
        rightNow.timeInMillis = content.timeMillis
        // Request code and notification id share this hash, so a reminder fired again replaces its
        // own notification, and FLAG_UPDATE_CURRENT refreshes the extras of its existing
        // PendingIntent.
        val uniqueInt = content.id.hashCode()
        val pi = PendingIntent.getActivity(ctx, uniqueInt, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val resources = ctx.resources
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        owner.mNotification = Notification.Builder(ctx, channelId)
            .setContentIntent(pi)
            .setSmallIcon(R.mipmap.ic_square_icon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_launcher_foreground))
            .setAutoCancel(true)
            .setContentTitle(reminderTitle)
            .setStyle(Notification.BigTextStyle().bigText(content.title))
            .setContentText(content.title)
            .build()
        val notificationId = uniqueInt
        val notificationManager = owner.notificationManager
        val notificationManagerComp = notificationManager as NotificationManager
        notificationManagerComp.notify(notificationId, owner.mNotification)
    }

    /**
     * Runs a one-row query for the id on the DAO's database, wrapped in DbTransactionSuspend over
     * the reminders table and read back by CursorReader.readFirst; the nullable cast lets a null
     * result through, which notifyReminder treats as not found.
     */
    private suspend fun loadReminder(id: Int): ReminderEntity? {
        val repo = receiver.reminderRepository
        val scheduler = repo as ReminderScheduler
        val q = scheduler.reminderDao
        val dao = q as ReminderDao
        val self = dao
        val sql = "SELECT * FROM reminders WHERE id = ?"
        val sqlClass = sql
        val args = SqlQueryStatement.obtain(1, sqlClass)
        // Binds the id to the query's single placeholder at index 1.
        args.bindLong(1, id.toLong())
        val tables = arrayOf("reminders")
        val stmt = args
        val db = self.database
        val callable = FindReminderCallable(self, stmt, 1)
        val wrapped = DbTransactionSuspend(
            db,
            tables,
            callable
        )
        val flow = ReminderFlow(wrapped)
        return CursorReader.readFirst(flow) as ReminderEntity?
    }
}
