/*
 * Captures a count, a drop reason and a string so that apply can pass them with the database to
 * SQLiteEventStore.OooOoO0.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class OooOO0O implements SQLiteEventStore.Function {
    public final String OooO00o;
    public final LogEventDropped.Reason OooO0O0;
    public final long OooO0OO;

    /**
     * The constructor takes its arguments in a different order from the one apply forwards them
     * in: the string comes first there and the long last.
     */
    public OooOO0O(long eventCount, LogEventDropped.Reason reason, String backendName) {
        this.OooO00o = backendName;
        this.OooO0O0 = reason;
        this.OooO0OO = eventCount;
    }

    public Object apply(Object input) {
        return SQLiteEventStore.OooOoO0(this.OooO00o, OooO0O0, OooO0OO, (SQLiteDatabase) input);
    }
}
