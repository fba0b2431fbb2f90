package com.ralrazo.event.miagenda;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter of the events database; kind 5 writes a widget row (id chosen by SQLite,
 * the entity being the widget id), replacing the row of the same widget.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertionAdapter(PreferenceStore database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `widgets` (`id`,`widget_id`) VALUES (nullif(?, 0),?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindNull(1);
        statement.bindLong(2, ((Number) entity).longValue());
    }
}
