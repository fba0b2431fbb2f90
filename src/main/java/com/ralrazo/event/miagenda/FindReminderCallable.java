/*
 * Runs one SqlQueryStatement through the DAO's Room database by wrapping it as a
 * SupportSQLiteQuery. The statement supplies the SQL text, its argument count and its bindings.
 * Only the first row is read, through the title, date, hours, minutes and id columns. A missing
 * column throws from getColumnIndexOrThrow. The cursor is closed and the statement released on
 * every path.
 */
package com.ralrazo.event.miagenda;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Runs a bound query on the reminders table of the DAO's database and reads its first row as a
 * ReminderEntity, or null when there is no row.
 */
public final class FindReminderCallable implements Callable<ReminderEntity> {
    public final ReminderDao dao;
    public final SqlQueryStatement statement;
    public final int kind;

    public FindReminderCallable(ReminderDao dao, SqlQueryStatement statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public ReminderEntity call() {
        // The null second argument passes no cancellation signal.
        Cursor cursor = dao.database.query(new SupportSQLiteQuery() {
            @Override
            public String getSql() {
                return statement.getLabel();
            }

            @Override
            public int getArgCount() {
                return statement.argCount;
            }

            @Override
            public void bindTo(SupportSQLiteProgram program) {
                // Adapts each BindingRef call onto the program. bindDouble takes the value before
                // the index, so the adapter swaps them when calling bindDouble(index, value).
                statement.bind(new BindingRef() {
                    public void bindNull(int index) { program.bindNull(index); }
                    public void bindLong(int index, long value) { program.bindLong(index, value); }
                    public void bindDouble(double value, int index) { program.bindDouble(index, value); }
                    public void bindString(int index, String value) { program.bindString(index, value); }
                    public void bindBlob(int index, byte[] value) { program.bindBlob(index, value); }
                    public void close() { }
                });
            }
        }, null);
        try {
            // A query with no rows yields null instead of an entity.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The id column is nullable, so a SQL NULL becomes a null Long instead of 0.
            int id = cursor.getColumnIndexOrThrow("id");
            return new ReminderEntity(cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("date")),
                    cursor.getString(cursor.getColumnIndexOrThrow("hours")),
                    cursor.getString(cursor.getColumnIndexOrThrow("minutes")),
                    cursor.isNull(id) ? null : cursor.getLong(id));
        } finally {
            cursor.close();
            // Runs after the cursor is closed, on the no-row path and on any exception too.
            statement.release();
        }
    }
}
