package com.ralrazo.event.miagenda;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * One step of EventsDatabase's upgrade chain (1→2 … 8→9). Each step creates the tables and adds
 * the columns of the version 9 schema that the file does not hold yet, so any older file reaches
 * version 9 with its rows kept.
 */
public final class DatabaseMigration extends Migration {
    public final int kind;

    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        for (String[] table : EventsOpenHelperCallback.TABLES) {
            Set<String> columns = new HashSet<>();
            Cursor cursor = db.query("PRAGMA table_info(`" + table[0] + "`)");
            try {
                while (cursor.moveToNext()) {
                    columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            } finally {
                cursor.close();
            }
            if (columns.isEmpty()) {
                db.execSQL(EventsOpenHelperCallback.createSql(table));
                continue;
            }
            for (int i = 1; i < table.length; i++) {
                String name = table[i].substring(1, table[i].indexOf('`', 1));
                if (!columns.contains(name)) {
                    db.execSQL("ALTER TABLE `" + table[0] + "` ADD COLUMN " + table[i]);
                }
            }
        }
        for (String index : EventsOpenHelperCallback.INDICES) {
            db.execSQL(index);
        }
    }
}
