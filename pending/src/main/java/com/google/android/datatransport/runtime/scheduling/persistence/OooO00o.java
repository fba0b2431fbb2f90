/*
 * Bundles four static SQLiteEventStore operations that each need two extra values besides the
 * apply input; the constructor captures the store, both values and a kind, and apply casts the
 * values to the types the chosen operation expects before forwarding.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class OooO00o implements SQLiteEventStore.Function {
    public final int OooO00o;
    public final SQLiteEventStore OooO0O0;
    /**
     * Held as Object so one class can carry differently typed pairs; the kind decides their real
     * types, and a mismatched pair fails with ClassCastException only when apply runs, not at
     * construction.
     */
    public final Object OooO0OO;
    public final Object OooO0Oo;

    public OooO00o(SQLiteEventStore store, Object first, Object second, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = store;
        this.OooO0OO = first;
        this.OooO0Oo = second;
    }

    // Dispatches to the store operation selected at construction.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object apply(Object input) {
        switch (OooO00o) {
            case 0: {
                return SQLiteEventStore.OooOooO(OooO0O0, (HashMap) this.OooO0OO, (ClientMetrics.Builder) this.OooO0Oo, (SQLiteDatabase) input);
            }
            case 1: {
                return SQLiteEventStore.OooOoo0(OooO0O0, (ArrayList) this.OooO0OO, (TransportContext) this.OooO0Oo, (Cursor) input);
            }
            case 2: {
                return SQLiteEventStore.OooOo0(OooO0O0, (EventInternal) this.OooO0OO, (TransportContext) this.OooO0Oo, (SQLiteDatabase) input);
            }
            default: {
                // Any kind outside 0 to 2 selects this branch.
                return SQLiteEventStore.OooOOo(OooO0O0, (Map) this.OooO0OO, (ClientMetrics.Builder) this.OooO0Oo, (Cursor) input);
            }
        }
    }
}
