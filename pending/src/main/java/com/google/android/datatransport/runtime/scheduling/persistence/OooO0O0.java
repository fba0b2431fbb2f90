/*
 * Bundles ten store callbacks that need no captured state besides a kind; apply routes its single
 * input, a Cursor, SQLiteDatabase or Throwable depending on kind, to the matching static
 * SQLiteEventStore method.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OooO0O0 implements SQLiteEventStore.Function {
    public final int OooO00o;

    public OooO0O0(int kind) {
        this.OooO00o = kind;
    }

    // Dispatches to the store operation selected at construction.
    public Object apply(Object input) {
        switch (OooO00o) {
            case 0: {
                return SQLiteEventStore.OooOo0o((Cursor) input);
            }
            case 1: {
                return SQLiteEventStore.OooOOoo((Cursor) input);
            }
            case 2: {
                return SQLiteEventStore.OooO0OO((Cursor) input);
            }
            case 3: {
                return SQLiteEventStore.OooOOOO((Cursor) input);
            }
            case 4: {
                return SQLiteEventStore.OooOOOo((SQLiteDatabase) input);
            }
            case 5: {
                return SQLiteEventStore.OooOooo((Cursor) input);
            }
            case 6: {
                return SQLiteEventStore.OooOo((Throwable) input);
            }
            case 7: {
                // Kind 7 needs no store helper: it advances the cursor and yields the boxed result
                // of moveToNext, false once the rows are exhausted.
                return ((Cursor) input).moveToNext();
            }
            case 8: {
                return SQLiteEventStore.OooOo00((SQLiteDatabase) input);
            }
            default: {
                // Any kind of 9 or more lands here and, like kind 6, expects a Throwable as input
                // rather than a cursor or database.
                return SQLiteEventStore.OooO0o((Throwable) input);
            }
        }
    }
}
