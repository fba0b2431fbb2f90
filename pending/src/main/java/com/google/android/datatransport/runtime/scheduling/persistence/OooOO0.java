/*
 * Acts as both a Function and a Producer around one captured source; apply always treats it as a
 * HashMap, while produce casts it by kind.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public final class OooOO0 implements SQLiteEventStore.Function, SQLiteEventStore.Producer {
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOO0(Object source, int kind) {
        this.OooO00o = kind;
        this.OooO0O0 = source;
    }

    /**
     * Kind is ignored here, so the source must be a HashMap for this call to succeed.
     */
    public Object apply(Object input) {
        return SQLiteEventStore.OooOoO((HashMap) this.OooO0O0, (Cursor) input);
    }

    // Kind 1 wraps a database, any other kind wraps a schema manager.
    public Object produce() {
        switch (OooO00o) {
            case 1: {
                return SQLiteEventStore.OooOo0O((SQLiteDatabase) this.OooO0O0);
            }
            default: {
                return ((SchemaManager) OooO0O0).getWritableDatabase();
            }
        }
    }
}
