/*
 * Bundles three static SQLiteEventStore operations behind one Function: the kind fixed at
 * construction picks which one apply calls with the captured store.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OooO implements SQLiteEventStore.Function {
    public final int OooO00o;
	public final SQLiteEventStore OooO0O0;

	public OooO(SQLiteEventStore store, int kind) {
        this.OooO00o = kind;
		this.OooO0O0 = store;
	}

	// Dispatches to the store operation selected at construction.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Object apply(Object input) {
        switch (OooO00o) {
            case 0:
                return SQLiteEventStore.OooOoo(OooO0O0, (SQLiteDatabase) input);
            case 1:
                return SQLiteEventStore.OooO0oO(OooO0O0, (Cursor) input);
            default:
                // Every kind other than 0 and 1 reaches here, so the input must be a Cursor or the
                // cast throws ClassCastException.
                return SQLiteEventStore.OooO0Oo(OooO0O0, (Cursor) input);
        }
	}
}
