/*
 * Drives MainAct and SettingsAct under Robolectric to check searching, the quick type filter, and
 * iCalendar export and import. Events are stored and read through onWorker, which runs database
 * calls on a separate thread and blocks for the result. Tests then poll the UI or the database
 * with waitFor, because the activities load and write in the background. Export goes through
 * exportFromSettings, which feeds a file URI back as the document-creation result; import opens
 * MainAct with a VIEW intent on a file. Permissions are granted before each test, and the database
 * singleton is closed after it.
 */
package com.ralrazo.event.miagenda;

import static com.ralrazo.event.miagenda.TestWaits.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.SettingsAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.DayMonthly;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.models.ListEvent;
import com.ralrazo.event.miagenda.models.ListItem;
import com.ralrazo.event.miagenda.views.MonthView;
import com.ralrazo.event.miagenda.views.MonthViewWrapper;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search in the main screen's bar, the quick filter, export and import of an iCalendar file. */
@RunWith(RobolectricTestRunner.class)
public class MainActSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        // Grants calendar, phone state and notification permissions up front, so no permission
        // request interrupts the flows under test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void closeDatabase() {
        if (EventsDatabase.instance != null) {
            EventsDatabase.instance.close();
            EventsDatabase.instance = null;
        }
    }

    /**
     * Runs the work on a new single-thread executor and blocks until it ends, rethrowing its
     * failure through get().
     */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private void store(String title, String location) throws Exception {
        // Defaults to one hour from now with event type 1, the seeded regular type.
        store(title, location, System.currentTimeMillis() / 1000L + 3600, 1L);
    }

    private Event store(String title, String location, long from, long type) throws Exception {
        Event event = new Event(null, from, from + 3600, title, location, "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(), new ArrayList<>(), "", "", 0, type, 0L, 0L, "", 0, 0, 0, 1);
        onWorker(() -> AlarmHelper.getEventsDB(app).insertOrUpdate(event));
        return event;
    }


    /**
     * Collects the titles of ListEvent entries in the search result list, skipping any other item
     * kind; with no adapter yet it returns an empty list.
     */
    private static ArrayList<String> resultTitles(MainAct act) {
        ArrayList<String> titles = new ArrayList<>();
        EventListAdapter adapter = (EventListAdapter) act.getBinding().searchResultsList.getAdapter();
        if (adapter != null) {
            for (ListItem item : adapter.items) {
                if (item instanceof ListEvent) {
                    titles.add(((ListEvent) item).getTitle());
                }
            }
        }
        return titles;
    }

    @Test
    public void searchListsMatchesByLocationAndClosingRestoresTheView() throws Exception {
        store("Dentist", "Main St");
        store("Gym", "Park");
        MainAct act = Robolectric.buildActivity(MainAct.class, new Intent()).setup().get();
        shadowOf(getMainLooper()).idle();

        // "main" must match Dentist through its location "Main St", in a different case, and must
        // not match Gym.
        act.getBinding().searchMenu.binding.searchInput.setText("main");
        waitFor(() -> !resultTitles(act).isEmpty());
        assertEquals("[Dentist]", resultTitles(act).toString());
        assertEquals(View.VISIBLE, act.getBinding().searchHolder.getVisibility());
        assertEquals(View.GONE, act.getBinding().mainHolder.getVisibility());

        // Emptying the query must hide the results and bring back the main view.
        act.getBinding().searchMenu.binding.searchInput.setText("");
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, act.getBinding().searchHolder.getVisibility());
        assertEquals(View.VISIBLE, act.getBinding().mainHolder.getVisibility());
    }

    @Test
    public void viewIntentImportsTheCalendarFileOnce() throws Exception {
        File file = new File(app.getCacheDir(), "meeting.ics");
        try (FileWriter writer = new FileWriter(file)) {
            // Lines end in CRLF as iCalendar requires; the escaped comma in SUMMARY must come out
            // as a plain comma in the title.
            writer.write("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nBEGIN:VEVENT\r\nUID:imp-1\r\nSUMMARY:Board\\, yearly\r\n"
                    + "DTSTART:20300102T100000Z\r\nDTEND:20300102T110000Z\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n");
        }
        // Another app's request to open the file reaches MainAct.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/calendar");
        // Confirms that the manifest routes a text/calendar VIEW intent to MainAct, so the test
        // starts the same activity another app would reach.
        assertEquals(MainAct.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Robolectric.buildActivity(MainAct.class, view).setup();
        waitFor(() -> {
            try {
                return onWorker(() -> AlarmHelper.getEventsDB(app).getEventWithImportId("imp-1")) != null;
            } catch (Exception e) {
                return false;
            }
        });
        Event saved = onWorker(() -> AlarmHelper.getEventsDB(app).getEventWithImportId("imp-1"));
        assertEquals("Board, yearly", saved.getTitle());
        // The epoch seconds the test expects for the file's DTSTART, a UTC time.
        assertEquals(1893578400L, saved.getStartTS());

        // Opening the same file again adds nothing.
        Robolectric.buildActivity(MainAct.class, view).setup();
        // There is nothing to wait for when no row is added, so a short sleep and an idle give a
        // second import time to run before counting.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        // The same UID opened twice must leave a single imported-ics event.
        assertEquals(1, (int) onWorker(() -> AlarmHelper.getEventsDB(app).getEventsFromSource("imported-ics").size()));
    }

    @Test
    public void emptiedQueryByTheSearchIconClosesTheResults() throws Exception {
        store("Dentist", "Main St");
        MainAct act = Robolectric.buildActivity(MainAct.class, new Intent()).setup().get();
        shadowOf(getMainLooper()).idle();
        // The field is focused first, so the search counts as open before the icon click closes
        // it.
        act.getBinding().searchMenu.binding.searchInput.requestFocus();
        act.getBinding().searchMenu.binding.searchInput.setText("main");
        waitFor(() -> !resultTitles(act).isEmpty());

        act.getBinding().searchMenu.binding.searchIcon.performClick();
        shadowOf(getMainLooper()).idle();
        // Clicking the icon must clear the query, mark the search closed and restore the main
        // view.
        assertEquals("", act.getBinding().searchMenu.getCurrentQuery());
        assertFalse(act.getBinding().searchMenu.isSearchOpen);
        assertEquals(View.GONE, act.getBinding().searchHolder.getVisibility());
        assertEquals(View.VISIBLE, act.getBinding().mainHolder.getVisibility());
    }

    /** The titles the month view shows on today's cell. */
    private static ArrayList<String> todayInMonth(MainAct act) {
        ArrayList<String> titles = new ArrayList<>();
        // Takes the last fragment, the month view, then the page fragment at the pager's current
        // item, then the grid inside that page's wrapper.
        AgendaViewFragment months = (AgendaViewFragment) act.fragments.get(act.fragments.size() - 1);
        MonthFragment page = (MonthFragment) ((DayPagerAdapter) months.viewPager.getAdapter()).fragments.get(months.viewPager.getCurrentItem());
        MonthView grid = (MonthView) ((MonthViewWrapper) page.binding.secondary).monthViewHolder.secondary;
        for (DayMonthly day : grid.days) {
            // Days are matched by their YYYYMMdd code against today's date.
            if (day.getCode().equals(new DateTime().toString("YYYYMMdd"))) {
                day.getDayEvents().forEach(e -> titles.add(e.getTitle()));
            }
        }
        return titles;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; returns null
     * when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void quickFilterFromAFreshInstallShowsEveryTypeAndHidesOnlyTheTappedOne() throws Exception {
        // The new database seeds the regular type (id 1); a type added later is shown as well.
        onWorker(() -> AlarmHelper.getEventsDatabase(app).getOpenHelper().getWritableDatabase());
        waitFor(() -> AlarmHelper.getSettings(app).getDisplayEventTypes().contains("1"));
        long sport = onWorker(() -> AlarmHelper.getEventsHelper(app).insertOrUpdateEventTypeSync(
                new EventType(null, "Sport", 0xFF0000AA, 0, "", "")));
        long today = new DateTime().withTime(10, 0, 0, 0).getMillis() / 1000L;
        store("Kept checkup", "", today, 1L);
        store("Filtered swim", "", today, sport);
        // View 1 is set both in the settings and in the raw preferences file, so MainAct starts on
        // the month view that todayInMonth reads.
        AlarmHelper.getSettings(app).setView(1);
        app.getSharedPreferences("AppPreferencesss", 0).edit().putString("selectedView", "1").commit();
        app.getSharedPreferences("com.ralrazo.event.miagenda.PREFERENCES", 0).edit().putBoolean("first_launch", false).commit();
        MainAct act = Robolectric.buildActivity(MainAct.class, new Intent()).setup().get();
        // Both events must be on today's cell and the Sport chip must be shown before the filter
        // can be tapped.
        waitFor(() -> todayInMonth(act).containsAll(Arrays.asList("Kept checkup", "Filtered swim"))
                && withText(act.getBinding().quickEventTypeFilter, "Sport") != null);
        assertEquals(View.VISIBLE, act.getBinding().quickEventTypeFilter.getVisibility());
        // On a fresh install every type, including one added later, must start selected.
        assertEquals(new HashSet<>(Arrays.asList(1L, sport)),
                ((EventTypeFilterAdapter) act.getBinding().quickEventTypeFilter.getAdapter()).getSelectedIds());

        // Tapping Sport hides only its event; a second tap brings it back.
        withText(act.getBinding().quickEventTypeFilter, "Sport").performClick();
        waitFor(() -> todayInMonth(act).contains("Kept checkup") && !todayInMonth(act).contains("Filtered swim"));
        withText(act.getBinding().quickEventTypeFilter, "Sport").performClick();
        waitFor(() -> todayInMonth(act).containsAll(Arrays.asList("Kept checkup", "Filtered swim")));
    }

    @Test
    public void exportedFileImportedAgainGivesTheSameEvents() throws Exception {
        // The title and location hold a semicolon, commas and a backslash, which iCalendar text
        // escaping must carry through the round trip.
        Event trip = store("Trip; day 1, early", "Gate 3, Terminal\\B", 1899280800L, 1L);
        File file = exportFromSettings();

        // A fresh start: the stored event goes, then the exported file is opened with the app.
        onWorker(() -> {
            // Clearing the table first means the one imported-ics row can only come from the
            // exported file.
            AlarmHelper.getEventsDatabase(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM events");
            return null;
        });
        Robolectric.buildActivity(MainAct.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup();
        waitFor(() -> {
            try {
                return onWorker(() -> AlarmHelper.getEventsDB(app).getEventsFromSource("imported-ics").size()) == 1;
            } catch (Exception e) {
                return false;
            }
        });
        Event back = (Event) onWorker(() -> AlarmHelper.getEventsDB(app).getEventsFromSource("imported-ics").get(0));
        assertEquals(trip.getTitle(), back.getTitle());
        assertEquals(trip.getLocation(), back.getLocation());
        assertEquals(trip.getStartTS(), back.getStartTS());
        assertEquals(trip.getEndTS(), back.getEndTS());
        assertEquals(trip.getEventType(), back.getEventType());
        // The export must not also have shown a failure toast.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.exporting_failed)));
    }

    @Test
    public void allDayEventExportedWestOfUtcKeepsItsDate() throws Exception {
        // Inside WestOfUtc.run, an all-day date kept at UTC midnight must not shift a day in the
        // file.
        WestOfUtc.run(() -> {
            long day = new DateTime(2030, 3, 4, 0, 0, DateTimeZone.UTC).getMillis() / 1000L;
            Event holiday = new Event(null, day, day, "Holiday", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                    new ArrayList<>(), new ArrayList<>(), "", "", Event.FLAG_ALL_DAY, 1L, 0L, 0L, "", 0, 0, 0, 1);
            onWorker(() -> AlarmHelper.getEventsDB(app).insertOrUpdate(holiday));
            String exported = readAll(exportFromSettings());
            // All-day events are written as DATE values, and the end is the next day, because
            // iCalendar treats a DATE end as exclusive.
            assertTrue(exported.contains("DTSTART;VALUE=DATE:20300304"));
            assertTrue(exported.contains("DTEND;VALUE=DATE:20300305"));
        });
    }

    /** Exports every event through the settings' export row into a file in the cache. */
    private File exportFromSettings() {
        // rowFourth is the export row; clicking it must ask for a new document through
        // ACTION_CREATE_DOCUMENT.
        SettingsAct settings = Robolectric.buildActivity(SettingsAct.class).setup().get();
        settings.getBinding().rowFourth.performClick();
        Intent create = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        File file = new File(app.getCacheDir(), "events.ics");
        // Answers that request with a cache file URI, as a document picker would.
        shadowOf(settings).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits until the file is complete (it ends with END:VCALENDAR) and the success toast has
        // been shown.
        waitFor(() -> file.length() > 0 && readAll(file).contains("END:VCALENDAR")
                && ShadowToast.showedToast(app.getString(R.string.exporting_successful)));
        return file;
    }

    private static String readAll(File file) {
        try {
            return new String(java.nio.file.Files.readAllBytes(file.toPath()));
        } catch (java.io.IOException e) {
            // A read failure gives an empty string, so a polling caller keeps waiting instead of
            // failing at once.
            return "";
        }
    }
}
