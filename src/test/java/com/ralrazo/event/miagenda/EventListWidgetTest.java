/*
 * Checks the home-screen list widget end to end: one event is stored, then EventListWidgetService
 * is created and bound, and its factory is driven by reflection through the framework's
 * IRemoteViewsFactory methods, as a launcher would call them across the binder. The rows it
 * returns are inflated into real views to check a day header followed by the event row. Then a
 * click on that row is replayed inside a host ListView that carries the click template. The
 * database singleton is closed after the test, so later tests open it again.
 */
package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.Event;

import java.lang.reflect.Method;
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
        // Closing and clearing the static singleton makes the next test open the database again
        // instead of reusing this test's handle.
        if (EventsDatabase.instance != null) {
            EventsDatabase.instance.close();
            EventsDatabase.instance = null;
        }
    }

    @Test
    public void theWidgetListsTheStoredEventUnderItsDayAndOpensIt() throws Exception {
        // One hour from now, so the event falls inside the window the widget lists.
        long start = System.currentTimeMillis() / 1000L + 3600;
        Event event = new Event(null, start, start + 1800, "Dentist", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(), new ArrayList<>(), "", "", 0, 1L, 0L, 0L, "", 0, 0, 0, 0);
        // The insert runs on a worker thread, and get() blocks until it returns the new id.
        long id = Executors.newSingleThreadExecutor().submit(() -> AlarmHelper.getEventsDB(context).insertOrUpdate(event)).get();

        // As the launcher does: bind the service, then ask its factory for the rows through the binder.
        EventListWidgetService service = Robolectric.buildService(EventListWidgetService.class).create().get();
        IBinder factory = service.onBind(new Intent());
        Class<?> remote = Class.forName("com.android.internal.widget.IRemoteViewsFactory");
        // onDataSetChanged makes the factory reload; rows may arrive later, so the count is polled
        // every 50 ms, up to 500 times (about 25 s), until a header and an event row are present.
        remote.getMethod("onDataSetChanged").invoke(factory);
        Method count = remote.getMethod("getCount");
        for (int i = 0; i < 500 && (int) count.invoke(factory) < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, (int) count.invoke(factory));
        Method viewAt = remote.getMethod("getViewAt", int.class);

        FrameLayout parent = new FrameLayout(context);
        // Position 0 must be a day header with a non-empty section title.
        View header = ((RemoteViews) viewAt.invoke(factory, 0)).apply(context, parent);
        assertFalse(((TextView) header.findViewById(R.id.event_section_title)).getText().toString().isEmpty());

        // Position 1 must be the event row itself, showing the stored title.
        View row = ((RemoteViews) viewAt.invoke(factory, 1)).apply(context, parent);
        assertEquals("Dentist", ((TextView) row.findViewById(R.id.event_item_title)).getText().toString());

        // The host's list holds the widget's click template; a tap on the row fills it in.
        ListView list = new ListView(context);
        // The template must be mutable, so the row's fill-in intent can add its extras when the
        // click is sent.
        list.setTag(PendingIntent.getActivity(context, 0, new Intent(context, MainAct.class), PendingIntent.FLAG_MUTABLE));
        list.setAdapter(new ArrayAdapter<String>(context, 0, new String[] {""}) {
            @Override
            public View getView(int position, View convertView, ViewGroup group) {
                return row;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 400);
        // The tap must start MainAct with the event's id and the occurrence's start under the
        // extras event_id and event_occurrence_ts.
        row.findViewById(R.id.event_item_holder).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getLongExtra("event_id", 0L));
        assertEquals(start, opened.getLongExtra("event_occurrence_ts", 0L));
    }
}
