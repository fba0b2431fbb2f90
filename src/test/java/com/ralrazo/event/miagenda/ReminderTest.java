/*
 * Robolectric tests of event reminders. Each test saves an event through the app's alarm scheduler
 * and waits for its completion callback. It then checks the AlarmManager shadow for the armed
 * alarm and its trigger time, fires that alarm, or drives the snooze screen. Event times are in
 * seconds and alarm trigger times in milliseconds, so the expected values are multiplied by 1000.
 * The shared database instance is closed and cleared after each test, so no test reuses another's
 * connection.
 */
package com.ralrazo.event.miagenda;

import static com.ralrazo.event.miagenda.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.Activity.SnoozeReminderAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.receivers.NotificationReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Robolectric gives each test a fresh application, so this context and the alarm shadow taken
     * from it start with no scheduled alarms.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    /**
     * Runs the callable on a new single-thread executor and blocks on get(), so database reads
     * happen off the test thread. A failure in the callable comes back wrapped in
     * ExecutionException.
     */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Shorthand with repeat rule 0 and repeat limit 0L.
     */
    private Event save(long startTS, int reminderMinutes, int repeatInterval) throws Exception {
        return save(startTS, reminderMinutes, repeatInterval, 0, 0L);
    }

    /** Saves the event as the editor does (AlarmScheduler.insertEvent) and reads it back. */
    private Event save(long startTS, int reminderMinutes, int repeatInterval, int repeatRule, long repeatLimit) throws Exception {
        insert(startTS, reminderMinutes, repeatInterval, repeatRule, repeatLimit);
        // peek leaves the alarm in the shadow's list, so the test can still read it with
        // getNextScheduledAlarm. The event can only be read back this way when saving armed a
        // reminder.
        long id = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getLongExtra("event_id", -1L);
        return onWorker(() -> AlarmHelper.getEventsDB(context).getEventWithId(id));
    }

    private void insert(long startTS, int reminderMinutes, int repeatInterval, int repeatRule, long repeatLimit) throws Exception {
        // Timestamps are seconds, so start + 3600 makes the event last one hour.
        Event event = new Event(null, startTS, startTS + 3600, "Dentist", "", "", reminderMinutes, -1, -1, 0, 0, 0,
                repeatInterval, repeatRule, repeatLimit, new ArrayList<>(), new ArrayList<>(), "", "", 0, 1L, 0L, 0L, "", 0, 0, 0, 0);
        // insertEvent reports completion through a Kotlin callback, which must return
        // Unit.INSTANCE. The latch lets the test wait for it and fail after 5 seconds if it never
        // comes.
        CountDownLatch saved = new CountDownLatch(1);
        AlarmHelper.getAlarmScheduler(context).insertEvent(event, false, false, () -> {
            saved.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(saved.await(5, TimeUnit.SECONDS));
    }


    @After
    public void closeDatabase() {
        // Nulling the static instance makes the next test open the database again against its own
        // application.
        if (EventsDatabase.instance != null) {
            EventsDatabase.instance.close();
            EventsDatabase.instance = null;
        }
    }

    @Test
    public void savingAnEventWithAReminderArmsItsAlarm() throws Exception {
        // Example: with the start one hour ahead and a 10-minute reminder, the alarm is due at
        // (start - 600) seconds, which is 3000 seconds from now.
        long start = System.currentTimeMillis() / 1000L + 3600;
        Event event = save(start, 10, 0);

        // getNextScheduledAlarm removes the alarm from the shadow's list, unlike the peek in
        // save().
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals((start - 600) * 1000L, alarm.triggerAtTime);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals("Dentist", event.getTitle());
    }

    @Test
    public void theAlarmPostsTheNotificationAndArmsTheNextOccurrence() throws Exception {
        // Started 5 minutes ago with a 10-minute reminder, daily: the next reminder is tomorrow's.
        long start = System.currentTimeMillis() / 1000L + 300;
        Event event = save(start, 10, 86400);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals((start + 86400 - 600) * 1000L, alarm.triggerAtTime);

        // Firing the PendingIntent runs NotificationReceiver. The notification id is the event id
        // as an int, and waitFor drives the main looper until it appears.
        alarm.operation.send();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        waitFor(() -> shadowOf(manager).getNotification(event.getId().intValue()) != null);
        Notification notification = shadowOf(manager).getNotification(event.getId().intValue());
        assertEquals("Dentist", notification.extras.getString(Notification.EXTRA_TITLE));
        waitFor(() -> !alarms.getScheduledAlarms().isEmpty());
        assertEquals((start + 86400 - 600) * 1000L, alarms.getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void repeatingRemindersFollowTheRepeatRuleAndCount() throws Exception {
        // Weekly on the start's weekday and the one three days on, started 17 days ago: the next
        // occurrence is today's, on the second weekday, not next week's on the start's weekday.
        DateTime start = DateTime.now().plusHours(2).minusDays(17);
        // Joda weekdays run Monday = 1 to Sunday = 7. For example, a Saturday start (6) sets bit 5
        // for itself and bit (6 + 2) % 7 = 1, which is Tuesday, three days later.
        int rule = (1 << (start.getDayOfWeek() - 1)) | (1 << ((start.getDayOfWeek() + 2) % 7));
        save(start.getMillis() / 1000L, 10, 604800, rule, 0L);
        // The start is 17 days ago plus two hours, which is two weeks and three days. So the
        // second weekday's occurrence lands today, and its reminder is 10 minutes before it.
        // Dividing by 1000 and multiplying back drops the milliseconds lost when the event is
        // stored in seconds.
        assertEquals(start.plusDays(17).minusMinutes(10).getMillis() / 1000L * 1000L, alarms.getNextScheduledAlarm().triggerAtTime);

        // Daily, 3 times, the last an hour ago: no reminder is left.
        insert(System.currentTimeMillis() / 1000L - 2 * 86400 - 3600, 10, 86400, 0, -3L);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void snoozingArmsTheReminderAgainAfterTheChosenDelay() throws Exception {
        Event event = save(System.currentTimeMillis() / 1000L + 3600, 10, 0);
        // Removes the event's own alarm, so the only alarm seen later is the snoozed one.
        alarms.getNextScheduledAlarm();
        Intent intent = new Intent(context, SnoozeReminderAct.class).putExtra("event_id", (long) event.getId());
        SnoozeReminderAct activity = Robolectric.buildActivity(SnoozeReminderAct.class, intent).setup().get();

        long before = System.currentTimeMillis();
        // 5 minutes picked in the snooze picker that the activity opened.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = picker.getListView();
        String fiveMinutes = ContextExtensions.getFormattedReminderTime(activity, 300, false);
        // Clicks the row whose label matches the app's own formatting of 300 seconds, so the test
        // does not depend on label text or row order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (fiveMinutes.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
            }
        }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !alarms.getScheduledAlarms().isEmpty());
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        long trigger = scheduled.get(0).triggerAtTime;
        // The exact moment of the click is unknown, so the trigger is bounded between five minutes
        // after the time read before the click and five minutes after now.
        assertTrue(trigger >= before + 300000L && trigger <= System.currentTimeMillis() + 300000L);
        // The choice is stored in minutes: 5 is expected, and 10 is only the fallback if the key
        // is absent.
        assertEquals(5, ((SharedPreferences) AlarmHelper.getConfig(context).prefs).getInt("snooze_delay", 10));
        waitFor(activity::isFinishing);
    }
}
