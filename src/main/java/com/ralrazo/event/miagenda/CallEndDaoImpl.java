/*
 * Stores and reads the after-call reminders of CallEndDB, the reminders table. Reads come as a
 * flow that runs the query again each time Room reports the table changed. Writes run as
 * suspending calls inside a transaction. Each reminder is mapped by hand: the insert binds the
 * fields in column order, and a read builds each entity from named columns.
 */
package com.ralrazo.event.miagenda;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrazo.Caller.CDB.CallEndDB_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes the reminders table of CallEndDB.
 */
public final class CallEndDaoImpl extends CallEndDao {
    /**
     * Built once per DAO and reused for every insert; it compiles its statement from createQuery
     * and fills it through bind.
     */
    public final EntityInsertionAdapter<ReminderEntity> insertAdapter;

    public CallEndDaoImpl(CallEndDB_Impl database) {
        super(database);
        this.insertAdapter = new EntityInsertionAdapter<ReminderEntity>(database) {
            @Override
            protected String createQuery() {
                // On a clash with an existing id the old row is replaced. A null id lets
                // AUTOINCREMENT pick a new one.
                return "INSERT OR REPLACE INTO `reminders` (`id`,`title`,`date`,`hours`,`minutes`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ReminderEntity reminder) {
                // The array order must match the column list and the placeholders above. Bind
                // indexes start at 1, so element i goes to placeholder i + 1.
                Object[] values = {reminder.id, reminder.title, reminder.date, reminder.hours, reminder.minutes};
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == null) {
                        statement.bindNull(i + 1);
                    } else if (values[i] instanceof Long) {
                        statement.bindLong(i + 1, (Long) values[i]);
                    } else {
                        // Every non-null value that isn't a Long is bound as a String, so any
                        // other field type would throw ClassCastException here.
                        statement.bindString(i + 1, (String) values[i]);
                    }
                }
            }
        };
    }

    @Override
    public Flow<List<ReminderEntity>> observeReminders() {
        // The false means the query is not wrapped in a transaction. The flow emits again whenever
        // the reminders table is invalidated.
        return CoroutinesRoom.createFlow(database, false, new String[]{"reminders"}, () -> {
            Cursor cursor = database.query("SELECT * FROM reminders", null);
            try {
                List<ReminderEntity> reminders = new ArrayList<>(cursor.getCount());
                // Only id is looked up once, since it is read both to test for null and to get its
                // value.
                int id = cursor.getColumnIndexOrThrow("id");
                while (cursor.moveToNext()) {
                    // The constructor takes title, date, hours, minutes and then id, which is not
                    // the table's column order.
                    reminders.add(new ReminderEntity(cursor.getString(cursor.getColumnIndexOrThrow("title")),
                            cursor.getString(cursor.getColumnIndexOrThrow("date")),
                            cursor.getString(cursor.getColumnIndexOrThrow("hours")),
                            cursor.getString(cursor.getColumnIndexOrThrow("minutes")),
                            cursor.isNull(id) ? null : cursor.getLong(id)));
                }
                return reminders;
            } finally {
                // Closed even when reading a row throws.
                cursor.close();
            }
        });
    }

    @Override
    public Object insert(ReminderEntity reminder, Continuation<? super Long> continuation) {
        // The true runs the block inside a transaction context, suspending the caller until it
        // finishes.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                long id = insertAdapter.insertAndReturnId(reminder);
                database.setTransactionSuccessful();
                return id;
            } finally {
                // Ending without setTransactionSuccessful rolls back, so a failed insert leaves
                // the table unchanged.
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object delete(ReminderEntity reminder, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // Only the id picks the row. A null id matches nothing, because id = NULL is never
                // true in SQL.
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM reminders WHERE id = ?", new Object[]{reminder.id});
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }
}
