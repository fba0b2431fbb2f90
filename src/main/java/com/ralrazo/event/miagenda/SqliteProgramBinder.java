/*
 * Forwards each BindingRef bind and close call to a wrapped SQLiteProgram, rejecting a null
 * delegate or a null string value.
 */
package com.ralrazo.event.miagenda;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements BindingRef {
    public final SQLiteProgram delegate;

    public SqliteProgramBinder(SQLiteProgram delegate) {
        NullChecks.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void bindString(int i, String value) {
        // A null string fails here; null values must go through bindNull instead.
        NullChecks.checkNotNullParameter(value, "value");
        this.delegate.bindString(i, value);
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void bindBlob(int i, byte[] value) {
        this.delegate.bindBlob(i, value);
    }

    /**
     * The value arrives before the index, but SQLiteProgram takes the index first, so the two are
     * swapped here.
     */
    @Override
    public final void bindDouble(double d, int i) {
        this.delegate.bindDouble(i, d);
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
