package com.ralrazo.event.miagenda;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.ListEvent;
import com.ralrazo.event.miagenda.models.ListItem;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17 search in the main screen's bar, J21 import of an iCalendar file opened with the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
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

    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private void store(String title, String location) throws Exception {
        long from = System.currentTimeMillis() / 1000L + 3600;
        Event event = new Event(null, from, from + 3600, title, location, "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(), new ArrayList<>(), "", "", 0, 1L, 0L, 0L, "", 0, 0, 0, 1);
        onWorker(() -> AlarmHelper.getEventsDB(app).insertOrUpdate(event));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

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

        act.getBinding().searchMenu.binding.searchInput.setText("main");
        waitFor(() -> !resultTitles(act).isEmpty());
        assertEquals("[Dentist]", resultTitles(act).toString());
        assertEquals(View.VISIBLE, act.getBinding().searchHolder.getVisibility());
        assertEquals(View.GONE, act.getBinding().mainHolder.getVisibility());

        act.getBinding().searchMenu.binding.searchInput.setText("");
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, act.getBinding().searchHolder.getVisibility());
        assertEquals(View.VISIBLE, act.getBinding().mainHolder.getVisibility());
    }

    @Test
    public void viewIntentImportsTheCalendarFileOnce() throws Exception {
        File file = new File(app.getCacheDir(), "meeting.ics");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nBEGIN:VEVENT\r\nUID:imp-1\r\nSUMMARY:Board\\, yearly\r\n"
                    + "DTSTART:20300102T100000Z\r\nDTEND:20300102T110000Z\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n");
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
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
        assertEquals(1893578400L, saved.getStartTS());

        // Opening the same file again adds nothing.
        Robolectric.buildActivity(MainAct.class, view).setup();
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, (int) onWorker(() -> AlarmHelper.getEventsDB(app).getEventsFromSource("imported-ics").size()));
    }
}
