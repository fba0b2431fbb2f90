/*
 * Lets seven static SchemaManager routines be passed as Migration objects; upgrade runs the one
 * picked by the kind given at construction against the supplied database.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class OooOOO implements SchemaManager.Migration {
	public final int OooO00o;

	public OooOOO(int kind) {
		this.OooO00o = kind;
	}

	// Runs the schema migration step selected at construction.
	public void upgrade(SQLiteDatabase db) {
		switch (OooO00o) {
			case 0:
				SchemaManager.OooO00o(db);
				break;
			case 1:
				SchemaManager.OooO0oO(db);
				break;
			case 2:
				SchemaManager.OooO0OO(db);
				break;
			case 3:
				SchemaManager.OooO(db);
				break;
			case 4:
				SchemaManager.OooO0Oo(db);
				break;
			case 5:
				SchemaManager.OooO0o(db);
				break;
			default:
				// Kind 6 and any other value outside 0 to 5 run this routine.
				SchemaManager.OooO0O0(db);
				break;
		}
	}
}
