/*
 * Bundles three SQLiteEventStore operations that take the store, one captured argument and a
 * database; the kind set at construction chooses the operation and the type the argument is cast
 * to.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OooO0OO implements SQLiteEventStore.Function {
    public final int OooO00o;
    public final SQLiteEventStore OooO0O0;
    /**
     * Must be a TransportContext for kinds 0 and 1 and a String for any other kind, otherwise
     * apply throws ClassCastException.
     */
    public final Object OooO0OO;

    public OooO0OO(SQLiteEventStore store, Object argument, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = store;
        this.OooO0OO = argument;
    }

    // Dispatches to the store operation selected at construction.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object apply(Object input) {
        switch (OooO00o) {
            case 0: {
                return SQLiteEventStore.OooOO0o(OooO0O0, (TransportContext) this.OooO0OO, (SQLiteDatabase) input);
            }
            case 1: {
                return SQLiteEventStore.OooO0O0(OooO0O0, (TransportContext) this.OooO0OO, (SQLiteDatabase) input);
            }
            default: {
                return SQLiteEventStore.OooO(OooO0O0, (String) this.OooO0OO, (SQLiteDatabase) input);
            }
        }
    }
}
