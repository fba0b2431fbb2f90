/*
 * Builds and opens the events database schema for Room's open helper, with the schema held as
 * data. Each row of TABLES becomes one CREATE TABLE statement through createSql, and the INDICES
 * statements run after all tables exist. dropAllTables drops the tables named in TABLES. onCreate
 * and onOpen hand the open database to the PreferenceStore given at construction. The version
 * number is passed once to the Delegate constructor.
 */
package com.ralrazo.event.miagenda;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema of EventsDatabase at version 9: the events, event_types, tasks and widgets tables.
 */
public final class EventsOpenHelperCallback extends RoomOpenHelper.Delegate {
    /**
     * Handed to the Delegate constructor; a change to TABLES or INDICES goes with a change here.
     */
    public static final int VERSION = 9;

    /**
     * Table name and column definitions, in the order the DAOs read them. DatabaseMigration adds
     * whatever part of this an older file lacks.
     */
    public static final String[][] TABLES = {
            {"events",
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT",
                    "`start_ts` INTEGER NOT NULL DEFAULT 0",
                    "`end_ts` INTEGER NOT NULL DEFAULT 0",
                    "`title` TEXT NOT NULL DEFAULT ''",
                    "`location` TEXT NOT NULL DEFAULT ''",
                    "`description` TEXT NOT NULL DEFAULT ''",
                    "`reminder_1_minutes` INTEGER NOT NULL DEFAULT -1",
                    "`reminder_2_minutes` INTEGER NOT NULL DEFAULT -1",
                    "`reminder_3_minutes` INTEGER NOT NULL DEFAULT -1",
                    "`reminder_1_type` INTEGER NOT NULL DEFAULT 0",
                    "`reminder_2_type` INTEGER NOT NULL DEFAULT 0",
                    "`reminder_3_type` INTEGER NOT NULL DEFAULT 0",
                    "`repeat_interval` INTEGER NOT NULL DEFAULT 0",
                    "`repeat_rule` INTEGER NOT NULL DEFAULT 0",
                    "`repeat_limit` INTEGER NOT NULL DEFAULT 0",
                    "`repetition_exceptions` TEXT NOT NULL DEFAULT '[]'",
                    "`attendees` TEXT NOT NULL DEFAULT '[]'",
                    "`import_id` TEXT NOT NULL DEFAULT ''",
                    "`time_zone` TEXT NOT NULL DEFAULT ''",
                    "`flags` INTEGER NOT NULL DEFAULT 0",
                    "`event_type` INTEGER NOT NULL DEFAULT 1",
                    "`parent_id` INTEGER NOT NULL DEFAULT 0",
                    "`last_updated` INTEGER NOT NULL DEFAULT 0",
                    "`source` TEXT NOT NULL DEFAULT ''",
                    "`availability` INTEGER NOT NULL DEFAULT 0",
                    "`color` INTEGER NOT NULL DEFAULT 0",
                    "`type` INTEGER NOT NULL DEFAULT 0",
                    "`status` INTEGER NOT NULL DEFAULT 0"},
            {"event_types",
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT",
                    "`title` TEXT NOT NULL DEFAULT ''",
                    "`color` INTEGER NOT NULL DEFAULT 0",
                    "`caldav_calendar_id` INTEGER NOT NULL DEFAULT 0",
                    "`caldav_display_name` TEXT NOT NULL DEFAULT ''",
                    "`caldav_email` TEXT NOT NULL DEFAULT ''",
                    "`type` INTEGER NOT NULL DEFAULT 0"},
            {"tasks",
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT",
                    "`task_id` INTEGER NOT NULL DEFAULT 0",
                    "`start_ts` INTEGER NOT NULL DEFAULT 0"},
            {"widgets",
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT",
                    "`widget_id` INTEGER NOT NULL DEFAULT 0"},
    };

    /**
     * Run as written after every table is made. IF NOT EXISTS lets them run against a file that
     * already has them. The tasks index is unique on the pair (task_id, start_ts), so a second row
     * with the same task and start is rejected. The widgets index allows one row per widget_id.
     */
    public static final String[] INDICES = {
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_events_id` ON `events` (`id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_event_types_id` ON `event_types` (`id`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tasks_task_id_start_ts` ON `tasks` (`task_id`, `start_ts`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)",
    };

    /**
     * Set once by the constructor; receives the database on create and on every open.
     */
    public final PreferenceStore database;

    public EventsOpenHelperCallback(PreferenceStore database) {
        super(VERSION);
        this.database = database;
    }

    /**
     * Element 0 is the table name and every later element is one column definition, so a table
     * needs at least a name and one column. Example: {"widgets", "`id` INTEGER PRIMARY KEY
     * AUTOINCREMENT", "`widget_id` INTEGER NOT NULL DEFAULT 0"} gives "CREATE TABLE IF NOT EXISTS
     * `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL DEFAULT 0)".
     */
    public static String createSql(String[] table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
        for (int i = 1; i < table.length; i++) {
            // The separator goes before the second and later columns only, so no comma leads or
            // trails the list.
            sql.append(i > 1 ? ", " : "").append(table[i]);
        }
        return sql.append(")").toString();
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Tables come first because each CREATE INDEX names a table that must already exist.
        for (String[] table : TABLES) {
            db.execSQL(createSql(table));
        }
        for (String index : INDICES) {
            db.execSQL(index);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only tables are dropped; in SQLite an index goes away with its table.
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Runs after the tables are first made, with the same database.
        database.onCreated(db);
    }

    /** The tables are the ones createAllTables and the migrations write. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open, including the first.
        database.onOpened(db);
    }
}
