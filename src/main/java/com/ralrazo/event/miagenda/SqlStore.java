/*
 * Closeable SQLite store exposing its SupportSQLiteDatabase and a write-ahead logging toggle.
 */
package com.ralrazo.event.miagenda;

import java.io.Closeable;

public interface SqlStore extends Closeable {
    public void setWriteAheadLoggingEnabled(boolean flag);
    public androidx.sqlite.db.SupportSQLiteDatabase getSqlHelper();
}
