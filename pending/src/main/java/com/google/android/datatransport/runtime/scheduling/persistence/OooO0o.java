/*
 * Bundles two SQLiteEventStore operations that each need a long; which constructor is called fixes
 * the kind, so the kind always agrees with the type stored in the shared Object field.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OooO0o implements SQLiteEventStore.Function {
    /**
     * Set only by the constructors: 0 when the Object is a TransportContext, 1 when it is a
     * SQLiteEventStore.
     */
    public final int OooO00o;
    public final long OooO0O0;
    public final Object OooO0OO;

    public OooO0o(TransportContext target, long longArg) {
        OooO00o = 0;
        this.OooO0O0 = longArg;
        this.OooO0OO = target;
    }

    public OooO0o(SQLiteEventStore target, long longArg) {
        OooO00o = 1;
        this.OooO0OO = target;
        this.OooO0O0 = longArg;
    }

    // Dispatches on which constructor created this function.
    public Object apply(Object input) {
        switch (OooO00o) {
            case 0: {
                return SQLiteEventStore.OooOOO(this.OooO0O0, (TransportContext) this.OooO0OO, (SQLiteDatabase) input);
            }
            default: {
                return SQLiteEventStore.OooOoOO((SQLiteEventStore) this.OooO0OO, OooO0O0, (SQLiteDatabase) input);
            }
        }
    }
}
