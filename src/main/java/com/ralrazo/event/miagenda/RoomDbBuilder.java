/*
 * Holds Room builder options in public fields, and build turns them into one Room.databaseBuilder
 * chain. Callers set the fields first, because build reads them only at that moment.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/**
 * Room's database builder with its switches as fields, as CallEndDbProvider and the events
 * database set them.
 */
public final class RoomDbBuilder {
    public final Context context;
    public final Class<? extends RoomDatabase> klass;
    public final String name;
    /**
     * Empty by default, so addMigrations always receives an array and never null.
     */
    public Migration[] migrations = new Migration[0];
    public boolean allowMainThreadQueries;
    /**
     * True by default. If it is set to false, build calls fallbackToDestructiveMigration, so Room
     * may drop and recreate the tables when no migration path matches.
     */
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;

    public RoomDbBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public RoomDatabase build() {
        RoomDatabase.Builder<? extends RoomDatabase> builder = Room.databaseBuilder(context, klass, name)
                .addMigrations(migrations);
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries();
        }
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration();
        }
        // Applies only when the stored schema version is higher than the one the app declares.
        if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }
}
