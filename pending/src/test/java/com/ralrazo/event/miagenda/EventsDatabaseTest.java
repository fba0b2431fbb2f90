package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Room refuses database work on the main thread, where Robolectric runs the test. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get();
        } finally {
            worker.shutdown();
        }
    }

    @After
    public void closeDatabase() {
        if (EventsDatabase.instance != null) {
            EventsDatabase.instance.close();
            EventsDatabase.instance = null;
        }
    }

    @Test
    public void savedEventIsReadBackByIdAndByTimeRange() throws Exception {
        EventDao dao = AlarmHelper.getEventsDB(context);
        Event event = new Event(null, 1000L, 2000L, "Dentist", "Main St", "", 10, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(Collections.singletonList("20240102")), new ArrayList<>(), "", "Europe/Madrid",
                0, 1L, 0L, 0L, "", 0, 0, 0, 0);
        long id = onWorker(() -> dao.insertOrUpdate(event));

        Event read = onWorker(() -> dao.getEventWithId(id));
        assertEquals("Dentist", read.getTitle());
        assertEquals(Collections.singletonList("20240102"), read.getRepetitionExceptions());
        assertEquals(1, read.getReminders().size());
        // toTs comes first: the range 1200..1500 overlaps the event, 500..900 does not.
        List<?> overlapping = onWorker(() -> dao.getOneTimeEventsFromTo(1500L, 1200L));
        assertEquals(id, (long) ((Event) overlapping.get(0)).getId());
        assertTrue(onWorker(() -> dao.getOneTimeEventsFromTo(900L, 500L)).isEmpty());
    }

    @Test
    public void databaseAtVersion5OpensThroughTheMigrations() throws Exception {
        File file = context.getDatabasePath(AlarmHelper.EVENTS_DB_NAME);
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, start_ts INTEGER NOT NULL,"
                + " end_ts INTEGER NOT NULL, title TEXT NOT NULL, location TEXT NOT NULL, description TEXT NOT NULL,"
                + " repeat_interval INTEGER NOT NULL, import_id TEXT NOT NULL, flags INTEGER NOT NULL,"
                + " event_type INTEGER NOT NULL)");
        old.execSQL("INSERT INTO events VALUES (7, 100, 200, 'Old', '', '', 0, '', 0, 1)");
        old.setVersion(5);
        old.close();

        Event read = onWorker(() -> AlarmHelper.getEventsDB(context).getEventWithId(7L));
        assertEquals("Old", read.getTitle());
        assertTrue(read.getReminders().isEmpty());
        assertTrue(read.getAttendees().isEmpty());
    }
}
