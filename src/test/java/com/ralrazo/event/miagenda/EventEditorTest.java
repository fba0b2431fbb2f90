/*
 * Drives the event and task editor activities under Robolectric and checks the rows they leave in
 * the events and tasks tables. Each test opens an editor through openEvent or openTask, edits its
 * bound views, calls the save, delete or toggle method directly, and answers any dialog through
 * latestDialog or pickItem. It then waits with waitFor for the activity to finish before reading
 * the database through query. Series are seeded with store on a separate thread, because the
 * database is only written off the main thread here. `start` is shared by all the tests, so the
 * occurrence offsets are whole multiples of DAY after it.
 */
package com.ralrazo.event.miagenda;

import static com.ralrazo.event.miagenda.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.SplashAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.Activity.TypEventPickerAct;
import com.ralrazo.event.miagenda.models.Event;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The event and task editors: save writes the events row, an edited occurrence of a repeating
 * event leaves the series, each delete choice leaves the rows it should, a task is type 1 and
 * marking it done is kept; the "new" picker opens the chosen editor.
 */
@RunWith(RobolectricTestRunner.class)
public class EventEditorTest {
    /**
     * One day in seconds, the unit the events table uses for timestamps and repeat intervals.
     */
    private static final long DAY = 86400L;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Seeded series begin at 09:00 local time on a fixed future day, kept in epoch seconds like
     * start_ts.
     */
    private final long start = new DateTime(2030, 3, 4, 9, 0, DateTimeZone.getDefault()).getMillis() / 1000L;

    @Test
    public void newEventIsSaved() {
        // Ids 0 and 0 open an empty editor, so saving inserts a new row rather than updating one.
        EventAct act = openEvent(0L, 0L);
        act.getBinding().urlDescriptionEdittext.setText("Dentist");
        act.saveCurrentEvent();
        waitFor(act::isFinishing);
        // The title is the only way to find the new row, so each test uses a title no other test
        // stores.
        try (Cursor row = query("SELECT type FROM events WHERE title = 'Dentist'")) {
            assertTrue(row.moveToFirst());
            assertEquals(Event.TYPE_EVENT, row.getInt(0));
        }
    }

    @Test
    public void savingWithAnEmptyTitleAsksForOneAndStaysOpen() {
        EventAct act = openEvent(0L, 0L);
        // A title of only spaces counts as empty, so the save is refused rather than stored.
        act.getBinding().urlDescriptionEdittext.setText("  ");
        act.saveCurrentEvent();
        // The toast is posted to the main looper, so it must be run before the latest toast can be
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(context.getString(R.string.please_title), ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
    }

    @Test
    public void editingOneOccurrenceKeepsTheSeries() {
        long id = storeDaily("Standup", Event.TYPE_EVENT);
        // Opens the third day of the daily series (start + 172800 s) as the occurrence being
        // edited, not the series itself.
        EventAct act = openEvent(id, start + 2 * DAY);
        act.getBinding().urlDescriptionEdittext.setText("Moved standup");
        act.saveCurrentEvent();
        AlertDialog dialog = latestDialog();
        // The save shows a dialog whose custom view holds a group of options; the first child is
        // the choice that changes only this occurrence.
        ViewGroup options = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        options.getChildAt(0).performClick();
        waitFor(act::isFinishing);
        // The parent row must keep its old title and daily interval, and list the edited day's
        // YYYYMMdd code among its exceptions so the series skips that day.
        try (Cursor series = query("SELECT title, repeat_interval, repetition_exceptions FROM events WHERE id = " + id)) {
            assertTrue(series.moveToFirst());
            assertEquals("Standup", series.getString(0));
            assertEquals((int) DAY, series.getInt(1));
            assertTrue(series.getString(2).contains(new DateTime((start + 2 * DAY) * 1000L).toString("YYYYMMdd")));
        }
        // The edited occurrence becomes its own non-repeating row, linked to the series by
        // parent_id and starting exactly at the opened occurrence.
        try (Cursor single = query("SELECT title, start_ts, repeat_interval FROM events WHERE parent_id = " + id)) {
            assertTrue(single.moveToFirst());
            assertEquals("Moved standup", single.getString(0));
            assertEquals(start + 2 * DAY, single.getLong(1));
            assertEquals(0, single.getInt(2));
        }
    }

    @Test
    public void eachDeleteChoiceLeavesItsRows() {
        // 0: only this occurrence (an exception), 1: this and later (the series ends before it), 2: all.
        for (int choice = 0; choice < 3; choice++) {
            // Each pass stores a fresh series with its own title, so one choice's deletion cannot
            // affect the next pass's rows.
            long id = storeDaily("Gym " + choice, Event.TYPE_EVENT);
            long occurrence = start + 3 * DAY;
            EventAct act = openEvent(id, occurrence);
            act.deleteEvent();
            AlertDialog dialog = latestDialog();
            ListView choices = dialog.getListView();
            // Selecting an item only marks it in the single-choice list; the positive button
            // applies it.
            choices.performItemClick(null, choice, choice);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(act::isFinishing);
            try (Cursor row = query("SELECT repetition_exceptions, repeat_limit FROM events WHERE id = " + id)) {
                if (choice == 2) {
                    // Choice 2 removes the whole series, so no row with the id may remain.
                    assertFalse(row.moveToFirst());
                } else {
                    assertTrue(row.moveToFirst());
                    String dayCode = new DateTime(occurrence * 1000L).toString("YYYYMMdd");
                    assertEquals(choice == 0, row.getString(0).contains(dayCode));
                    // "This and later" ends the series one second before the occurrence (start +
                    // 259200 - 1), while only-this leaves repeat_limit at 0 and records the day as
                    // an exception instead.
                    assertEquals(choice == 1 ? occurrence - 1 : 0L, row.getLong(1));
                }
            }
        }
    }

    @Test
    public void taskIsSavedAsTypeOneAndItsCompletionIsKept() {
        TaskAct act = openTask(0L);
        act.getBinding().descriptionEdit.setText("Pay rent");
        act.saveCurrentTask();
        waitFor(act::isFinishing);
        long id;
        try (Cursor row = query("SELECT id, type FROM events WHERE title = 'Pay rent'")) {
            assertTrue(row.moveToFirst());
            id = row.getLong(0);
            assertEquals(Event.TYPE_TASK, row.getInt(1));
        }
        TaskAct edit = openTask(id);
        // Completion is written asynchronously, so the test polls isCompleted instead of reading
        // it at once.
        edit.toggleCompletion();
        waitFor(() -> edit.isCompleted);
        // A fresh editor on the same id must load the completed state back from storage, not from
        // the earlier activity.
        TaskAct reopened = openTask(id);
        waitFor(() -> reopened.isCompleted);
        // Completion is kept as a separate tasks row keyed by the task id; toggling once must
        // leave exactly one.
        try (Cursor done = query("SELECT COUNT(*) FROM tasks WHERE task_id = " + id)) {
            assertTrue(done.moveToFirst());
            assertEquals(1, done.getInt(0));
        }
    }

    @Test
    public void mainScreenGivesANewTaskAnImportIdAndLeavesItsExceptions() {
        TaskAct act = openTask(0L);
        act.getBinding().descriptionEdit.setText("Water plants");
        act.saveCurrentTask();
        waitFor(act::isFinishing);
        // Marks the first launch as done in the app preferences before MainAct starts, so the main
        // screen opens on its normal path.
        context.getSharedPreferences("com.ralrazo.event.miagenda.PREFERENCES", 0).edit().putBoolean("first_launch", false).commit();
        Robolectric.buildActivity(MainAct.class).setup();
        // MainAct fills in the import id in the background, so the test polls until the row holds
        // a non-empty one.
        waitFor(() -> {
            try (Cursor row = query("SELECT import_id FROM events WHERE title = 'Water plants'")) {
                return row.moveToFirst() && !row.getString(0).isEmpty();
            }
        });
        try (Cursor row = query("SELECT repetition_exceptions FROM events WHERE title = 'Water plants'")) {
            assertTrue(row.moveToFirst());
            // Giving the import id must leave the task's exception list as the empty list "[]".
            assertEquals("[]", row.getString(0));
        }
    }

    @Test
    public void endDateAndTimeSetOnlyTheEnd() {
        // Forces the 24-hour clock, so the time picker takes hour 23 as is, with no AM/PM choice
        // involved.
        Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, "24");
        EventAct act = openEvent(0L, 0L);
        act.getBinding().urlDescriptionEdittext.setText("Trip");
        long startTs = act.eventStartDateTime.getMillis() / 1000L;
        // Clicking colorText opens the date dialog for the end; DatePicker months are zero-based,
        // so (2031, 0, 2) is 2 January 2031.
        act.getBinding().colorText.performClick();
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dates.updateDate(2031, 0, 2);
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking colorLabel opens a MaterialTimePicker fragment; idling the looper lets the
        // fragment transaction run before it is read.
        act.getBinding().colorLabel.performClick();
        ShadowLooper.idleMainLooper();
        java.util.List<androidx.fragment.app.Fragment> shown = act.getSupportFragmentManager().getFragments();
        MaterialTimePicker times = (MaterialTimePicker) shown.get(shown.size() - 1);
        // The picker must open on the current end hour, showing that it edits the end rather than
        // the start.
        assertEquals(act.eventEndDateTime.getHourOfDay(), times.getHour());
        times.setHour(23);
        times.setMinute(30);
        times.requireDialog().findViewById(R.id.material_timepicker_ok_button).performClick();
        act.saveCurrentEvent();
        waitFor(act::isFinishing);
        try (Cursor row = query("SELECT start_ts, end_ts FROM events WHERE title = 'Trip'")) {
            assertTrue(row.moveToFirst());
            // The start must be unchanged, and the end must be 2 January 2031 at 23:30 local time.
            assertEquals(startTs, row.getLong(0));
            assertEquals(new DateTime(2031, 1, 2, 23, 30, DateTimeZone.getDefault()).getMillis() / 1000L, row.getLong(1));
        }
    }

    @Test
    public void pickedRemindersAreStoredInMinutes() {
        EventAct act = openEvent(0L, 0L);
        act.getBinding().urlDescriptionEdittext.setText("Dentist");
        act.getBinding().descriptionText.performClick();
        // Reminder choices are offered by their formatted labels, so the test finds the label for
        // 1800 s; 1800 / 60 gives the 30 minutes expected in the column.
        pickItem(ContextExtensions.getFormattedReminderTime(act, 1800, true));
        act.saveCurrentEvent();
        waitFor(act::isFinishing);
        try (Cursor row = query("SELECT reminder_1_minutes FROM events WHERE title = 'Dentist'")) {
            assertTrue(row.moveToFirst());
            assertEquals(30, row.getInt(0));
        }
        TaskAct task = openTask(0L);
        task.getBinding().textViewA.performClick();
        // The task editor is fed 3600 s and must hold 60, the same seconds-to-minutes step.
        pickItem(ContextExtensions.getFormattedReminderTime(task, 3600, true));
        assertEquals(60, task.startHour);
    }

    /**
     * Selects the first item of the showing list dialog whose text equals the title, comparing
     * through String.valueOf; if no item matches, it fails the test.
     */
    private void pickItem(String title) {
        ListView list = latestDialog().getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    @Test
    public void pickerOpensTheChosenEditor() throws Exception {
        // The launcher's static shortcut (the launcher activity's android.app.shortcuts) starts the picker.
        ActivityInfo launcher = context.getPackageManager().getActivityInfo(
                new ComponentName(context, SplashAct.class), PackageManager.GET_META_DATA);
        // Reads the shortcuts XML resource named by the launcher's metadata and takes the
        // targetClass of its first intent tag, so the test follows the same path as the launcher.
        XmlResourceParser shortcuts = context.getResources().getXml(launcher.metaData.getInt("android.app.shortcuts"));
        String target = null;
        while (target == null && shortcuts.next() != XmlResourceParser.END_DOCUMENT) {
            if (shortcuts.getEventType() == XmlResourceParser.START_TAG && "intent".equals(shortcuts.getName())) {
                target = shortcuts.getAttributeValue("http://schemas.android.com/apk/res/android", "targetClass");
            }
        }
        Intent shortcut = new Intent(Intent.ACTION_VIEW).setClassName(context, target);
        // Builds whichever activity the shortcut names; the cast fails the test if that is not the
        // type picker.
        TypEventPickerAct picker = (TypEventPickerAct) Robolectric.buildActivity(
                Class.forName(target).asSubclass(android.app.Activity.class), shortcut).setup().get();
        // Item 1 of the picker's list must start TaskAct, and the picker must finish after handing
        // off.
        latestDialog().getListView().performItemClick(null, 1, 1);
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(TaskAct.class.getName(), next.getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void allDayEventAndTaskKeepTheirDayWestOfUtc() throws Exception {
        // The body runs inside WestOfUtc.run, where an all-day day stored at UTC midnight falls on
        // the previous local evening unless the editors handle it.
        WestOfUtc.run(() -> {
            // Midnight UTC on 4 March 2030, the value an all-day row keeps in start_ts.
            long day = new DateTime(2030, 3, 4, 0, 0, DateTimeZone.UTC).getMillis() / 1000L;
            long eventId = store("Holiday", Event.TYPE_EVENT, day, 0, Event.FLAG_ALL_DAY);
            EventAct act = openEvent(eventId, 0L);
            // The editor must show the 4th, not the 3rd that a local conversion of UTC midnight
            // would give west of UTC.
            assertEquals(4, act.eventStartDateTime.getDayOfMonth());
            act.saveCurrentEvent();
            waitFor(act::isFinishing);
            long taskId = store("Taxes", Event.TYPE_TASK, day, 0, Event.FLAG_ALL_DAY);
            TaskAct task = openTask(taskId);
            assertEquals(4, task.taskDateTime.getDayOfMonth());
            task.saveCurrentTask();
            waitFor(task::isFinishing);
            // Saving both unchanged editors must write back the same UTC-midnight start_ts;
            // getCount first checks that both rows still exist.
            try (Cursor rows = query("SELECT start_ts FROM events WHERE id IN (" + eventId + ", " + taskId + ")")) {
                assertEquals(2, rows.getCount());
                while (rows.moveToNext()) {
                    assertEquals(day, rows.getLong(0));
                }
            }
        });
    }

    private long storeDaily(String title, int type) {
        // A daily series: interval DAY from the shared start, with no flags.
        return store(title, type, start, (int) DAY, 0);
    }

    private long store(String title, int type, long from, int interval, int flags) {
        // The end is half an hour after the start; the event type id comes from the app config, so
        // the row points at a type that exists.
        Event event = new Event(null, from, from + 1800, title, "", "", -1, -1, -1, 0, 0, 0,
                interval, 0, 0L, new ArrayList(), new ArrayList(), "", DateTimeZone.getDefault().getID(), flags,
                AlarmHelper.getConfig(context).getDefaultEventTypeId(), 0L, 0L, "simple-calendar", 0, 0, type, 1);
        // A one-element array carries the id out of the lambda, since a lambda can only capture
        // effectively final locals.
        long[] id = new long[1];
        // The insert runs on its own thread, and join waits for it, so the id is set before it is
        // returned.
        Thread writer = new Thread(() -> id[0] = AlarmHelper.getEventsDB(context).insertOrUpdate(event));
        writer.start();
        try {
            writer.join();
        } catch (InterruptedException e) {
            // An interrupt is turned into a test failure, not ignored, since the id would
            // otherwise be unset.
            throw new AssertionError(e);
        }
        return id[0];
    }

    private EventAct openEvent(long id, long occurrenceTs) {
        // An occurrence timestamp of 0 opens the stored event as a whole; a real timestamp selects
        // one occurrence of a series.
        Intent intent = new Intent(context, EventAct.class)
                .putExtra(EventAct.EVENT_ID, id)
                .putExtra(EventAct.EVENT_OCCURRENCE_TS, occurrenceTs);
        EventAct act = Robolectric.buildActivity(EventAct.class, intent).setup().get();
        // The editor loads its event in the background, so callers only get the activity once the
        // event and its start time are set.
        waitFor(() -> act.event != null && act.eventStartDateTime != null);
        return act;
    }

    private TaskAct openTask(long id) {
        // Tasks use the same id extra key as events; id 0 opens a new task.
        Intent intent = new Intent(context, TaskAct.class).putExtra(EventAct.EVENT_ID, id);
        TaskAct act = Robolectric.buildActivity(TaskAct.class, intent).setup().get();
        waitFor(() -> act.taskDateTime != null);
        return act;
    }

    private AlertDialog latestDialog() {
        // Waits until the newest dialog is an AlertDialog that is showing, since some dialogs
        // appear only after background work ends.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return (AlertDialog) dialog;
    }

    private Cursor query(String sql) {
        // Runs raw SQL through the Room open helper; the caller owns the returned cursor and
        // closes it.
        return AlarmHelper.getEventsDatabase(context).getOpenHelper().getReadableDatabase().query(sql);
    }

}
