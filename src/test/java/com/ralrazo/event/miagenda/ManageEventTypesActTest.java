/*
 * Robolectric tests for the event type manager: one adds a type with a colour through its dialog,
 * and one deletes a type using the move option. Database calls run on a worker thread through
 * onWorker. settle polls a condition, idling the main looper between tries, until background saves
 * arrive on the main thread. Each test first waits for type 1 to exist, then builds the activity
 * and waits for its list adapter. After each test the database singleton is closed and its static
 * cleared.
 */
package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.Activity.ManageEventTypesAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.Dialogs.EditEventTyp_Dialog;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManageEventTypesActTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call uses a new single-thread executor. get() blocks and rethrows a failure wrapped in
     * an ExecutionException.
     */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Lets the background saves finish and their answers reach the main thread. */
    private static void settle(Callable<Boolean> done) throws Exception {
        // Up to 500 tries 20 ms apart, about ten seconds. If the condition never holds it returns
        // quietly, and the caller's assertion then reports the failure.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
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
    public void addedTypeWithItsColourShowsInTheList() throws Exception {
        settle(() -> onWorker(() -> AlarmHelper.getEventsHelper(context).getEventTypeWithId(1L)) != null);
        ManageEventTypesAct act = Robolectric.buildActivity(ManageEventTypesAct.class).setup().get();
        settle(() -> act.getBinding().typeList.getAdapter() != null);
        // Count taken before adding, so the wait below knows when the new row has arrived.
        int before = act.getBinding().typeList.getAdapter().getItemCount();

        act.getBinding().addButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.type_title)).setText("Gym");
        // Reaches the EditEventTyp_Dialog through the ClickHandler on the colour view, via
        // getOuter(), and sets its colour field directly in place of a colour pick.
        EditEventTyp_Dialog editor = (EditEventTyp_Dialog) ((ClickHandler) shadowOf((android.view.View) dialog.findViewById(R.id.type_color)).getOnClickListener()).getOuter();
        editor.color = 0xFF00AA00;
        // The positive button saves the type in the background; the wait ends once the list has
        // one more row.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> act.getBinding().typeList.getAdapter().getItemCount() == before + 1);

        EventPresenter list = (EventPresenter) act.getBinding().typeList.getAdapter();
        // The list is ordered by title, so the new type is looked up by its title.
        EventType added = list.eventTypes.stream().filter(type -> "Gym".equals(type.getTitle())).findFirst().get();
        assertEquals(0xFF00AA00, added.getColor());
    }

    @Test
    public void deletingATypeWithMoveLeavesItsEventsUnderTheDefaultType() throws Exception {
        // A new database seeds its default type (id 1) in the background; "Work" comes after it.
        settle(() -> onWorker(() -> AlarmHelper.getEventsHelper(context).getEventTypeWithId(1L)) != null);
        // Adds "Work" and gets its id, which the event below uses as its type.
        long typeId = onWorker(() -> AlarmHelper.getEventsHelper(context).insertOrUpdateEventTypeSync(new EventType(null, "Work", 0xFF0000FF, 0, "", "")));
        Event event = new Event(null, 1000L, 2000L, "Standup", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(), new ArrayList<>(), "", "Europe/Madrid", 0, typeId, 0L, 0L, "", 0, 0, 0, 0);
        long eventId = onWorker(() -> AlarmHelper.getEventsDB(context).insertOrUpdate(event));
        ManageEventTypesAct act = Robolectric.buildActivity(ManageEventTypesAct.class).setup().get();
        settle(() -> act.getBinding().typeList.getAdapter() != null);
        EventPresenter list = (EventPresenter) act.getBinding().typeList.getAdapter();

        // The adapter tracks selection as int ids, hence the cast.
        list.selectedIds.add((int) typeId);
        // The move/remove choice answers with its value; "move" is 0.
        new UiActionHandler(list, 0).invoke(0);
        // Polls the stored event until the move has changed its type to 1.
        settle(() -> onWorker(() -> AlarmHelper.getEventsDB(context).getEventWithId(eventId)).getEventType() == 1L);

        assertEquals(1L, onWorker(() -> AlarmHelper.getEventsDB(context).getEventWithId(eventId)).getEventType());
        // The deleted type must also be gone from the adapter's list.
        for (EventType type : list.eventTypes) {
            assertNotEquals(typeId, (long) type.getId());
        }
    }
}
