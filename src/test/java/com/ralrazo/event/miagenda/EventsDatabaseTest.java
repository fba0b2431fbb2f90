/*
 * Checks EventsDatabase directly, outside any activity. One test builds a database with
 * main-thread queries allowed, writes an event through the DAO and reads it back by id and by time
 * range. The other hand-writes a version 5 events table with plain SQLite, then opens it through
 * Room with every migration from 1→2 to 8→9 registered, so the chain from 5 must reach the current
 * schema and keep the old row.
 */
package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;

import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.Event;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsDatabaseTest {
    @Test
    public void savedEventIsReadBackInItsRange() {
        RoomDbBuilder builder = new RoomDbBuilder(RuntimeEnvironment.getApplication(), EventsDatabase.class, "events_test.db");
        // Allowing main-thread queries lets the DAO be called directly from the test thread.
        builder.allowMainThreadQueries = true;
        EventsDatabase db = (EventsDatabase) builder.build();
        EventDao dao = db.eventDao();
        Event event = new Event(null, 1000L, 2000L, "Dentist", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList(), new ArrayList(), "", "", 0, 1L, 0L, 0L, "simple-calendar", 0, 0, 0, 0);
        long id = dao.insertOrUpdate(event);
        assertEquals("Dentist", dao.getEventOrTaskWithId(id).getTitle());
        // The event spans 1000 to 2000 s; a window lying inside that span finds it, while one
        // lying wholly after it finds nothing.
        assertEquals(1, dao.getOneTimeEventsFromTo(1500L, 1200L).size());
        assertEquals(0, dao.getOneTimeEventsFromTo(4000L, 3000L).size());
        db.close();
    }

    @Test
    public void databaseAtVersion5OpensThroughTheMigrations() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("events_v5.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, start_ts INTEGER NOT NULL,"
                + " end_ts INTEGER NOT NULL, title TEXT NOT NULL, location TEXT NOT NULL, description TEXT NOT NULL,"
                + " repeat_interval INTEGER NOT NULL, import_id TEXT NOT NULL, flags INTEGER NOT NULL,"
                + " event_type INTEGER NOT NULL)");
        // One old row with id 7 and no reminder columns, which the migrations must add with empty
        // defaults.
        old.execSQL("INSERT INTO events VALUES (7, 100, 200, 'Old', '', '', 0, '', 0, 1)");
        // Version 5 makes Room run only the migrations from 5 to 6 onward on open.
        old.setVersion(5);
        old.close();

        EventsDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EventsDatabase.class, "events_v5.db")
                .addMigrations(EventsDatabase.MIGRATION_1_2, EventsDatabase.MIGRATION_2_3, EventsDatabase.MIGRATION_3_4,
                        EventsDatabase.MIGRATION_4_5, EventsDatabase.MIGRATION_5_6, EventsDatabase.MIGRATION_6_7,
                        EventsDatabase.MIGRATION_7_8, EventsDatabase.MIGRATION_8_9)
                .allowMainThreadQueries().build();
        Event read = db.eventDao().getEventWithId(7L);
        assertEquals("Old", read.getTitle());
        // Reminders did not exist at version 5, so the migrated row must report none.
        assertTrue(read.getReminders().isEmpty());
        db.close();
    }
}
