/*
 * Pairs a captured long with the apply input and forwards both to one of two static
 * SQLiteEventStore methods, selected by kind.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OooOOO0 implements SQLiteEventStore.Function {
    public final int OooO00o;
    public final long OooO0O0;

    public OooOOO0(long id, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = id;
    }

    // Dispatches to the store operation selected at construction.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object apply(Object input) {
        switch (OooO00o) {
            case 0: {
                return SQLiteEventStore.Oooo000(this.OooO0O0, (SQLiteDatabase) input);
            }
            default: {
                // Any nonzero kind takes this branch and requires a Cursor input; kind 0 requires
                // a SQLiteDatabase.
                return SQLiteEventStore.OooO00o(this.OooO0O0, (Cursor) input);
            }
        }
    }
}
