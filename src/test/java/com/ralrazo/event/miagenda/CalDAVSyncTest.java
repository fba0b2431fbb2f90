package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobScheduler;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.SettingsAct;
import com.ralrazo.event.miagenda.obbs.CalDAVUpdateListener;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J25: a device calendar picked in the settings is mirrored as an event type with its events; an edit goes back. */
@RunWith(RobolectricTestRunner.class)
public class CalDAVSyncTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private CalendarStore store;

    /** The device's calendar provider: one calendar (id 7) holding one event (id 70). */
    public static class CalendarStore extends ContentProvider {
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName, account_name, account_type, ownerAccount, calendar_color)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title, eventLocation, description, dtstart, dtend,"
                    + " duration, allDay DEFAULT 0, eventTimezone, rrule, availability DEFAULT 0, eventStatus DEFAULT 1, deleted DEFAULT 0)");
            db.execSQL("INSERT INTO calendars VALUES (7, 'Club', 'me@example.org', 'local', 'me@example.org', -16776961)");
            db.execSQL("INSERT INTO events (_id, calendar_id, title, dtstart, dtend) VALUES (70, 7, 'Club dinner', 1900000000000, 1900003600000)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(uri.getPathSegments().get(0), values, "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        store = Robolectric.buildContentProvider(CalendarStore.class).create(CalendarContract.AUTHORITY).get();
    }

    @Test
    public void pickedCalendarIsImportedAndAnEditReachesIt() {
        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        settings.getBinding().rowSixth.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(0);
        rows.getChildAt(0).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The device's sync of the picked calendar ends with a change of its calendars.
        waitFor(() -> !shadowOf(context.getContentResolver()).getContentObservers(CalendarContract.Calendars.CONTENT_URI).isEmpty());
        context.getContentResolver().notifyChange(CalendarContract.Calendars.CONTENT_URI, null);
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(() -> eventId() != 0L);
        assertTrue(settings.getBinding().switchSecond.isChecked());
        assertNotNull(context.getSystemService(JobScheduler.class).getPendingJob(CalDAVUpdateListener.JOB_ID));
        try (Cursor row = query("SELECT e.start_ts, t.title FROM events e JOIN event_types t ON t.id = e.event_type WHERE e.id = " + eventId())) {
            assertTrue(row.moveToFirst());
            assertEquals(1900000000L, row.getLong(0));
            assertEquals("Club", row.getString(1));
        }

        Intent intent = new Intent(context, EventAct.class).putExtra(EventAct.EVENT_ID, eventId());
        EventAct editor = Robolectric.buildActivity(EventAct.class, intent).setup().get();
        waitFor(() -> editor.event != null && editor.eventStartDateTime != null);
        editor.getBinding().urlDescriptionEdittext.setText("Club lunch");
        editor.saveCurrentEvent();
        waitFor(editor::isFinishing);
        try (Cursor row = store.db.rawQuery("SELECT title, dtstart FROM events WHERE _id = 70", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Club lunch", row.getString(0));
            assertEquals(1900000000000L, row.getLong(1));
        }
    }

    private long eventId() {
        try (Cursor row = query("SELECT id FROM events WHERE import_id = '7-70' AND source = 'caldav-7'")) {
            return row.moveToFirst() ? row.getLong(0) : 0L;
        }
    }

    private Cursor query(String sql) {
        return AlarmHelper.getEventsDatabase(context).getOpenHelper().getReadableDatabase().query(sql);
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }
}
