/*
 * Checks the two-way mirror between a device calendar, served by DeviceCalendarProvider under
 * CalendarContract.AUTHORITY, and the app's events database. setUp grants calendar permissions,
 * registers the provider and seeds calendar 7 with event 70. Tests pick that calendar in the
 * SettingsAct picker, open MainAct and fire one change notice on Calendars so the observers
 * import. Imported rows are read with raw SQL on events and event_types, and edits or deletes made
 * through EventAct are checked back in the provider. Background work is counted in
 * BackgroundExecutor.pendingTasks, so tests poll with waitFor and the @After method waits for that
 * count to reach zero.
 */
package com.ralrazo.event.miagenda;

import static com.ralrazo.event.miagenda.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobScheduler;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.SettingsAct;
import com.ralrazo.event.miagenda.obbs.CalDAVUpdateListener;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A device calendar picked in the settings is mirrored as an event type with its events; an edit goes back. */
@RunWith(RobolectricTestRunner.class)
public class CalDAVSyncTest {
    /**
     * A single application context serves both the provider queries and the Room database lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Granted before any activity is built, so permission checks made during setup already
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Routes every CalendarContract URI in the test to this provider.
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        // The device holds one calendar (id 7) with one event (id 70).
        insert(CalendarContract.Calendars.CONTENT_URI, "_id", 7, "calendar_displayName", "Club", "account_name", "me@example.org",
                "account_type", "local", "ownerAccount", "me@example.org", "calendar_color", -16776961);
        insert(CalendarContract.Events.CONTENT_URI, "_id", 70, "calendar_id", 7, "title", "Club dinner",
                "dtstart", 1900000000000L, "dtend", 1900003600000L);
    }

    /** The syncs still running end, and the toasts they post run, before the next test starts. */
    @After
    public void endBackgroundWork() {
        waitFor(() -> BackgroundExecutor.pendingTasks.get() == 0);
    }

    @Test
    public void pickedCalendarIsImportedOnceAndAnEditReachesIt() {
        // Ids 71 to 89 add 19 events, each one day (86400000 ms) after the last, so calendar 7
        // holds 20 events in all.
        for (int id = 71; id < 90; id++) {
            insert(CalendarContract.Events.CONTENT_URI, "_id", id, "calendar_id", 7, "title", "Club meeting " + id,
                    "dtstart", 1900000000000L + id * 86400000L, "dtend", 1900003600000L + id * 86400000L);
        }
        SettingsAct settings = pickFirstCalendarInSettings();
        endDeviceSyncWithTheMainScreenOpen();
        // Twenty distinct import ids means every device event has arrived at least once.
        waitFor(() -> stored("COUNT(DISTINCT import_id)") == 20);
        try {
            // Gives the second observer's import time to finish, so a duplicate row would show up
            // in the COUNT(*) below.
            Thread.sleep(1000); // both imports are over
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // COUNT(*) equal to the distinct count means the two imports together stored each event
        // exactly once.
        assertEquals(20, stored("COUNT(*)"));
        assertTrue(settings.getBinding().switchSecond.isChecked());
        // Turning on sync leaves a job scheduled under CalDAVUpdateListener.JOB_ID.
        assertNotNull(context.getSystemService(JobScheduler.class).getPendingJob(CalDAVUpdateListener.JOB_ID));
        try (Cursor row = query("SELECT e.start_ts, t.title FROM events e JOIN event_types t ON t.id = e.event_type WHERE e.id = " + eventId())) {
            assertTrue(row.moveToFirst());
            // start_ts holds seconds: a dtstart of 1900000000000 ms divided by 1000 gives
            // 1900000000.
            assertEquals(1900000000L, row.getLong(0));
            // The event type is titled after the calendar's display name, Club.
            assertEquals("Club", row.getString(1));
        }

        Intent intent = new Intent(context, EventAct.class).putExtra(EventAct.EVENT_ID, eventId());
        EventAct editor = Robolectric.buildActivity(EventAct.class, intent).setup().get();
        // The editor loads asynchronously, so editing waits until both the event and its start
        // time are set.
        waitFor(() -> editor.event != null && editor.eventStartDateTime != null);
        // The text put in urlDescriptionEdittext becomes the device event's title, as the check
        // below shows.
        editor.getBinding().urlDescriptionEdittext.setText("Club lunch");
        editor.saveCurrentEvent();
        waitFor(editor::isFinishing);
        try (Cursor row = context.getContentResolver().query(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 70),
                new String[]{"title", "dtstart"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Club lunch", row.getString(0));
            // dtstart is unchanged, so only the title edit went back to the device.
            assertEquals(1900000000000L, row.getLong(1));
        }
    }

    @Test
    public void onlyThePickedCalendarGetsATypeAndAnUntitledEventKeepsNoTitle() {
        // A second calendar, 8, that is never picked.
        insert(CalendarContract.Calendars.CONTENT_URI, "_id", 8, "calendar_displayName", "Gym", "account_name", "me@example.org",
                "account_type", "local", "ownerAccount", "me@example.org", "calendar_color", -65536);
        // Event 71 is inserted with no title column.
        insert(CalendarContract.Events.CONTENT_URI, "_id", 71, "calendar_id", 7, "dtstart", 1900090000000L, "dtend", 1900093600000L);
        pickFirstCalendarInSettings();
        // Picking only the first row leaves "7" as the whole list of synced calendar ids.
        waitFor(() -> "7".equals(AlarmHelper.getSettings(context).getSyncedCalendarIds()));
        context.getSharedPreferences("com.ralrazo.event.miagenda.PREFERENCES", 0).edit().putBoolean("first_launch", false).commit();
        endDeviceSyncWithTheMainScreenOpen();
        // Two rows: event 70 and the untitled event 71.
        waitFor(() -> stored("COUNT(*)") == 2);
        try (Cursor types = query("SELECT caldav_calendar_id FROM event_types WHERE caldav_calendar_id != 0")) {
            // Exactly one event type is linked to a calendar (caldav_calendar_id not 0), and it is
            // calendar 7; calendar 8 gets none.
            assertEquals(1, types.getCount());
            assertTrue(types.moveToFirst());
            assertEquals(7, types.getInt(0));
        }
        // import_id joins the calendar id and the device event id with a dash.
        try (Cursor row = query("SELECT title FROM events WHERE import_id = '7-71'")) {
            assertTrue(row.moveToFirst());
            // The missing title is stored as an empty string.
            assertEquals("", row.getString(0));
        }
    }

    @Test
    public void newEventInADeviceCalendarReachesItAndSoDoesItsDelete() {
        // Sync is switched on directly in the config, without the settings picker.
        AlarmHelper.getConfig(context).setCaldavSync(true);
        EventAct editor = Robolectric.buildActivity(EventAct.class).setup().get();
        waitFor(() -> editor.eventStartDateTime != null);
        // A currentCalendarId of 7 sends the new event into the device calendar instead of leaving
        // it local.
        editor.currentCalendarId = 7;
        editor.getBinding().urlDescriptionEdittext.setText("Club picnic");
        editor.saveCurrentEvent();
        waitFor(editor::isFinishing);
        try (Cursor row = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{"_id", "dtstart"},
                "calendar_id = ? AND title = ?", new String[]{"7", "Club picnic"}, null)) {
            assertTrue(row.moveToFirst());
            // The device row keeps the editor's start time in milliseconds.
            assertEquals(editor.eventStartDateTime.getMillis(), row.getLong(1));
            // The id the device assigned links back to the stored row through import_id '7-<id>'.
            try (Cursor stored = query("SELECT id FROM events WHERE import_id = '7-" + row.getLong(0) + "' AND title = 'Club picnic'")) {
                assertTrue(stored.moveToFirst());
                Intent intent = new Intent(context, EventAct.class).putExtra(EventAct.EVENT_ID, stored.getLong(0));
                EventAct deleting = Robolectric.buildActivity(EventAct.class, intent).setup().get();
                waitFor(() -> deleting.event != null);
                // deleteEvent asks for confirmation first; the positive button confirms it.
                deleting.deleteEvent();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                waitFor(deleting::isFinishing);
            }
            try (Cursor left = context.getContentResolver().query(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, row.getLong(0)),
                    null, null, null, null)) {
                // No row at the event's URI means the delete reached the device.
                assertEquals(0, left.getCount());
            }
        }
    }

    /** Picks the device's first calendar in the settings' sync picker. */
    private SettingsAct pickFirstCalendarInSettings() {
        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        settings.getBinding().rowSixth.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rows sit two ViewGroups deep inside the dialog's custom view; child 0 is the first
        // calendar. A change in the picker's layout breaks this path.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(0);
        rows.getChildAt(0).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return settings;
    }

    /**
     * The main screen, opened now with sync on, observes the calendars as well. The device's sync
     * ends with one change of its calendars, which both observers import.
     */
    private void endDeviceSyncWithTheMainScreenOpen() {
        // MainAct adds a second observer on Calendars, so the wait below expects two.
        Robolectric.buildActivity(MainAct.class).setup();
        waitFor(() -> shadowOf(context.getContentResolver()).getContentObservers(CalendarContract.Calendars.CONTENT_URI).size() == 2);
        // One notice reaches both observers, so both import.
        context.getContentResolver().notifyChange(CalendarContract.Calendars.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        // A further 3 seconds of looper time runs any delayed import steps.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    private void insert(Uri table, Object... columns) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columns.length; i += 2) {
            // Arguments are read as name and value pairs, so an even count is needed; every value
            // is put as a string, including ids, colors and times.
            values.put((String) columns[i], String.valueOf(columns[i + 1]));
        }
        context.getContentResolver().insert(table, values);
    }

    private int stored(String count) {
        // The caller passes the SELECT expression; rows are limited to the ones imported from
        // calendar 7.
        try (Cursor row = query("SELECT " + count + " FROM events WHERE source = 'caldav-7'")) {
            // Returns 0 when the query yields no row.
            return row.moveToFirst() ? row.getInt(0) : 0;
        }
    }

    private long eventId() {
        try (Cursor row = query("SELECT id FROM events WHERE import_id = '7-70' AND source = 'caldav-7'")) {
            // Returns 0 while event 70 is not yet imported.
            return row.moveToFirst() ? row.getLong(0) : 0L;
        }
    }

    private Cursor query(String sql) {
        // Raw SQL through Room's open helper reads the same database the app writes; the caller
        // must close the cursor.
        return AlarmHelper.getEventsDatabase(context).getOpenHelper().getReadableDatabase().query(sql);
    }

}
