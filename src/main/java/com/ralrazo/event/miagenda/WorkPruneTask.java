/*
 * A Room database callback with two modes, picked by the constructor and stored in type; payload
 * holds the matching Clock or Context. In clock mode, each open deletes old finished work specs in
 * one transaction. In context mode, creating the database runs a StartupTask on a new background
 * thread. Each hook checks type, so in the other mode it does nothing.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.work.Clock;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkPruneTask extends RoomDatabase.Callback {

    // 0: prunes finished work specs when opened, 1: runs a StartupTask in the background
    public final int type;
    public final Object payload;

    public WorkPruneTask(Context context) {
        this.type = 1;
        this.payload = context;
    }

    public WorkPruneTask(Clock clock) {
        this.type = 0;
        NullChecks.checkNotNullParameter(clock, "clock");
        this.payload = clock;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        scheduleTask(null);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        pruneWorkSpecs(db);
    }

    public final void onBegin(SupportSQLiteDatabase db) {
    }

    public final void onEnd(SupportSQLiteDatabase db) {
    }

    public void pruneWorkSpecs(SupportSQLiteDatabase db) {
        if (type == 0) {
            db.beginTransaction();
            try {
                Clock requestContext = (Clock) payload;
                requestContext.getClass();
                // The cutoff is the clock time minus ONE_DAY_MILLIS. A row with last_enqueue_time
                // 100 and minimum_retention_duration 50 is deleted at cutoff 200, since 150 < 200,
                // unless a spec outside states 2, 3 and 5 still depends on it.
                long currentTimeMillis = requestContext.currentTimeMillis() - TimeConstants.ONE_DAY_MILLIS;
                db.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < "
                        + currentTimeMillis + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    public void scheduleTask(SupportSQLiteDatabase workDatabase) {
        if (type == 1) {
            ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.execute(new StartupTask((Context) payload, 1));
            // Shutting down right after submitting lets the queued task finish and then ends the
            // thread.
            executor.shutdown();
        }
    }
}
