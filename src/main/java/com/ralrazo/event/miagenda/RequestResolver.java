/*
 * Turns a SupportSQLiteOpenHelper configuration into the open helper serving it.
 */
package com.ralrazo.event.miagenda;

public interface RequestResolver {
    androidx.sqlite.db.SupportSQLiteOpenHelper resolveRequest(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration requestConfig);
}
