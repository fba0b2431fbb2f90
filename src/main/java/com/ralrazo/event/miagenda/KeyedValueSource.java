package com.ralrazo.event.miagenda;

import androidx.room.SharedSQLiteStatement;

/**
 * A reusable compiled statement of a Room database (Room's SharedSQLiteStatement) whose SQL comes
 * from getSql.
 */
public abstract class KeyedValueSource extends SharedSQLiteStatement {
    public KeyedValueSource(PreferenceStore store) {
        super(store);
    }

    public abstract String getSql();

    @Override
    protected String createQuery() {
        return getSql();
    }
}
