/*
 * Store type whose concrete subclasses must supply the CallEndDao that gives access to its data.
 */
package com.ralrazo.Caller.CDB;

import com.ralrazo.event.miagenda.CallEndDao;
import com.ralrazo.event.miagenda.PreferenceStore;

public abstract class CallEndDB extends PreferenceStore {
    public abstract CallEndDao callEndDao();
}
