package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventListWidgetTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (EventsDatabase.instance != null) {
            EventsDatabase.instance.close();
            EventsDatabase.instance = null;
        }
    }

    @Test
    public void theWidgetListsTheStoredEventUnderItsDayAndOpensIt() throws Exception {
        long start = System.currentTimeMillis() / 1000L + 3600;
        Event event = new Event(null, start, start + 1800, "Dentist", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(), new ArrayList<>(), "", "", 0, 1L, 0L, 0L, "", 0, 0, 0, 0);
        long id = Executors.newSingleThreadExecutor().submit(() -> AlarmHelper.getEventsDB(context).insertOrUpdate(event)).get();

        // As the launcher does: bind the service, then ask its factory for the rows.
        EventListWidgetService service = Robolectric.buildService(EventListWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent());
        factory.onCreate();
        factory.onDataSetChanged();
        for (int i = 0; i < 100 && factory.getCount() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, factory.getCount());

        FrameLayout parent = new FrameLayout(context);
        View header = factory.getViewAt(0).apply(context, parent);
        assertFalse(((TextView) header.findViewById(R.id.event_section_title)).getText().toString().isEmpty());

        View row = factory.getViewAt(1).apply(context, parent);
        assertEquals("Dentist", ((TextView) row.findViewById(R.id.event_item_title)).getText().toString());
        int fillInTag = Class.forName("com.android.internal.R$id").getField("fillInIntent").getInt(null);
        Intent fillIn = (Intent) row.findViewById(R.id.event_item_holder).getTag(fillInTag);
        assertEquals(id, fillIn.getLongExtra("event_id", 0L));
        assertEquals(start, fillIn.getLongExtra("event_occurrence_ts", 0L));
    }
}
