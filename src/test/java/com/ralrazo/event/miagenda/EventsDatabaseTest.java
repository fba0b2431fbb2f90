package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;

import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.Event;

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
        builder.allowMainThreadQueries = true;
        EventsDatabase db = (EventsDatabase) builder.build();
        EventDao dao = db.eventDao();
        Event event = new Event(null, 1000L, 2000L, "Dentist", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList(), new ArrayList(), "", "", 0, 1L, 0L, 0L, "simple-calendar", 0, 0, 0, 0);
        long id = dao.insertOrUpdate(event);
        assertEquals("Dentist", dao.getEventOrTaskWithId(id).getTitle());
        assertEquals(1, dao.getOneTimeEventsFromTo(1500L, 1200L).size());
        assertEquals(0, dao.getOneTimeEventsFromTo(4000L, 3000L).size());
        db.close();
    }
}
