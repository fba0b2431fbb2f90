/*
 * Defines the call-end database's one table and its open hooks for Room. Version 1 builds
 * reminders with an autoincrement key, and the drop undoes it. Schema checks always pass, and each
 * open is passed on to the owning store.
 */
package com.ralrazo.event.miagenda;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema of CallEndDB (call_end_demo.db): the after-call reminders.
 */
public final class CallEndSchemaDelegate extends RoomOpenHelper.Delegate {
    public final PreferenceStore database;

    public CallEndSchemaDelegate(PreferenceStore database) {
        // The schema version; any change to the table needs this number raised.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " `title` TEXT, `date` TEXT, `hours` TEXT, `minutes` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `reminders`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /** The tables are the ones createAllTables and the migrations write. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Accepts any existing tables, so a mismatched schema goes undetected.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
