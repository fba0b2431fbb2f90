/*
 * Abstract type that joins SupportSQLiteOpenHelper and CompositeElement and adds no members of its
 * own.
 */
package com.ralrazo.event.miagenda;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class AbstractCompositeBase
		implements SupportSQLiteOpenHelper, CompositeElement {

}
