/*
 * Tests ReminderScheduler against a Room database built on the test application, with main-thread
 * queries allowed. One test saves a reminder and follows its alarm through ReminderReceiver to a
 * posted notification. One checks that a day and month already past this year are scheduled in the
 * future. One inserts a row directly and expects BootReceiver to arm its alarm. Both receivers are
 * given the scheduler by setting their injected and reminderRepository fields.
 */
package com.ralrazo.Caller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.ralrazo.Caller.CDB.CallEndDB;
import com.ralrazo.Caller.Recevrs.BootReceiver;
import com.ralrazo.Caller.Recevrs.ReminderReceiver;
import com.ralrazo.event.miagenda.ReminderEntity;
import com.ralrazo.event.miagenda.ReminderScheduler;
import com.ralrazo.event.miagenda.RoomDbBuilder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The call screen's quick reminders: saved with an alarm, posted when the alarm fires, re-armed
 * after a reboot.
 */
@RunWith(RobolectricTestRunner.class)
public class CallReminderTest {
    private Application app;
    private ReminderScheduler scheduler;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        RoomDbBuilder builder = new RoomDbBuilder(app, CallEndDB.class, "call_end_demo.db");
        // This lets the tests call the DAO from the test thread without Room rejecting the query.
        builder.allowMainThreadQueries = true;
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        scheduler = new ReminderScheduler(app, alarmManager, ((CallEndDB) builder.build()).callEndDao());
        alarms = shadowOf(alarmManager);
    }

    /** Runs the main looper until the receiver's coroutine, which queries off the main thread, is done. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 50 ms, about 25 seconds, before the caller's assertion runs
        // anyway.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void save(ReminderEntity reminder) throws InterruptedException {
        // runBlocking waits for the suspending save, so the alarm exists when the next line looks
        // for it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scheduler.saveReminder(reminder, cont));
    }

    @Test
    public void quickReminderIsStoredWithAnAlarmThatPostsItsNotification() throws Exception {
        // The call screen builds the reminder with no id; the stored row's id arms the alarm.
        save(new ReminderEntity("Call Ana back", "Today", "23", "59", null));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The first row in a fresh database gets id 1, and the alarm carries it as a string.
        assertEquals("1", fired.getStringExtra("reminderId"));

        ReminderReceiver receiver = new ReminderReceiver();
        receiver.injected = true;
        receiver.reminderRepository = scheduler;
        // onReceive is called directly with the alarm's saved intent, as if the alarm had fired.
        receiver.onReceive(app, fired);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> shadowOf(manager).size() > 0);

        // The notification id is the hash of the reminder id string, and its content text is the
        // reminder title.
        Notification posted = shadowOf(manager).getNotification("1".hashCode());
        assertNotNull(posted);
        assertEquals("Call Ana back", shadowOf(posted).getContentText());
    }

    @Test
    public void reminderOnADayAlreadyPastThisYearIsArmedForNextYear() throws Exception {
        // The call screen offers the next 365 days by day and month only; the last of them falls
        // on yesterday's day and month.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Only day and short month in the default locale, with no year, so the scheduler has to
        // pick the year.
        String day = new SimpleDateFormat("dd MMM", Locale.getDefault()).format(yesterday.getTime());
        save(new ReminderEntity("Renew passport", day, "10", "00", null));
        // The trigger is later than now only if the past date was moved forward a year.
        assertTrue(alarms.getNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void bootRearmsStoredReminders() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> scheduler.getReminderDao().insert(new ReminderEntity("Dentist", "Today", "23", "59", 3L), cont));
        BootReceiver receiver = new BootReceiver();
        receiver.injected = true;
        receiver.reminderRepository = scheduler;
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        idleUntil(() -> alarms.peekNextScheduledAlarm() != null);
        assertEquals("3", shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getStringExtra("reminderId"));
    }
}
