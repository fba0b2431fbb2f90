/*
 * Defines the abstract database type: four abstract accessors that a concrete subclass implements,
 * a shared static instance slot, and eight DatabaseMigration constants.
 */
package com.ralrazo.event.miagenda.DB;

import com.ralrazo.event.miagenda.ActivityComponentBuilderImpl;
import com.ralrazo.event.miagenda.DatabaseMigration;
import com.ralrazo.event.miagenda.EventDao;
import com.ralrazo.event.miagenda.Options;
import com.ralrazo.event.miagenda.PreferenceStore;
import com.ralrazo.event.miagenda.TypedHolder;

public abstract class EventsDatabase extends PreferenceStore {


    public abstract EventDao eventDao();

    public abstract ActivityComponentBuilderImpl eventTypeDao();
    public abstract Options taskDao();

    public abstract TypedHolder widgetDao();

    /**
     * Public and mutable; nothing in this class assigns it, so it stays null until it is set from
     * outside.
     */
    public static EventsDatabase instance;

    /**
     * The first two arguments of each constant match the version pair in its name, forming an
     * unbroken chain 1→2 through 8→9. The third argument rises by one per step, from 10 to 17.
     */
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1,2,10);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2,3,11);
    public static final DatabaseMigration MIGRATION_3_4 = new DatabaseMigration(3,4,12);
    public static final DatabaseMigration MIGRATION_4_5 = new DatabaseMigration(4,5,13);
    public static final DatabaseMigration MIGRATION_5_6 = new DatabaseMigration(5,6,14);
    public static final DatabaseMigration MIGRATION_6_7 = new DatabaseMigration(6,7,15);
    public static final DatabaseMigration MIGRATION_7_8 = new DatabaseMigration(7,8,16);
    public static final DatabaseMigration MIGRATION_8_9 = new DatabaseMigration(8,9,17);
}
