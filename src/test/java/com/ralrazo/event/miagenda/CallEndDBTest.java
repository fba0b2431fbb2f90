/*
 * Builds CallEndDB with RoomDbBuilder, then saves one ReminderEntity through the suspending dao
 * insert inside runBlocking. It reads the first emission of observeReminders and expects the same
 * reminder back, now carrying id 1.
 */
package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;

import com.ralrazo.Caller.CDB.CallEndDB;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallEndDBTest {
    @Test
    public void savedReminderIsReadBackWithItsNewId() throws Exception {
        RoomDbBuilder builder = new RoomDbBuilder(RuntimeEnvironment.getApplication(), CallEndDB.class, "call_end_demo.db");
        // Allowed because runBlocking runs the dao calls on the test thread.
        builder.allowMainThreadQueries = true;
        CallEndDB db = (CallEndDB) builder.build();
        ReminderDao dao = db.callEndDao();
        // runBlocking lets Java call the suspend functions: the lambda receives the continuation
        // and passes it on.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.insert(new ReminderEntity("Call back", "Today", "9", "30", null), cont));
        Object reminders = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(dao.observeReminders(), cont));
        // The reminder was saved with a null id; Room assigns 1, the first id in an empty table.
        assertEquals(Collections.singletonList(new ReminderEntity("Call back", "Today", "9", "30", 1L)), reminders);
        db.close();
    }
}
