/*
 * Holds a StateStore built from the supplied function and reconciles a StateRecord with an
 * existing ComposeRecord. A compatible record is reused (a mutable one is refreshed in place);
 * otherwise a new record of the matching kind is built.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.jvm.functions.Function0;

public abstract class SnapshotStateHolder {
    public final StateStore state;

    public SnapshotStateHolder(Function0 function0) {
        this.state = new StateStore(function0);
    }

    /**
     * A MutableStateRecord is kept only when the StateRecord is mutable, and its state is set to
     * the current value. A StaticValueHolder is kept only for a non-mutable record that has an
     * override or a non-null initial value, and only when the holder's value equals getValue().
     */
    public final ComposeRecord reconcile(StateRecord stateRecord, ComposeRecord composeRecord) {
        ComposeRecord composeRecord2 = null;
        if (composeRecord instanceof MutableStateRecord) {
            if (stateRecord.mutable) {
                Object value = stateRecord.getValue();
                MutableStateRecord mutableStateRecord = (MutableStateRecord) composeRecord;
                mutableStateRecord.state.setValue(value);
                composeRecord2 = mutableStateRecord;
            }
        } else if ((composeRecord instanceof StaticValueHolder) && (stateRecord.hasOverride || stateRecord.initialValue != null) && !stateRecord.mutable) {
            StaticValueHolder staticValueHolder = (StaticValueHolder) composeRecord;
            if (Intrinsics.areEqual(stateRecord.getValue(), staticValueHolder.value)) {
                composeRecord2 = staticValueHolder;
            }
        }
        // Any other combination, including a null composeRecord, falls through to building a new
        // record.
        if (composeRecord2 != null) {
            return composeRecord2;
        }
        ComposeRecord created;
        if (stateRecord.mutable) {
            SnapshotPolicy snapshotPolicy = stateRecord.policy;
            if (snapshotPolicy == null) {
                // PreferencesSerializer.KIND_9 is the policy used when the record gives none.
                snapshotPolicy = PreferencesSerializer.KIND_9;
            }
            int i = MainThread.zero;
            // New mutable state starts from initialValue, whereas a reused one is set from
            // getValue().
            ParcelableSnapshotMutableState parcelableSnapshotMutableState = new ParcelableSnapshotMutableState(stateRecord.initialValue, snapshotPolicy);
            created = new MutableStateRecord(parcelableSnapshotMutableState);
        } else {
            created = new StaticValueHolder(stateRecord.getValue());
        }
        return created;
    }

    public abstract StateRecord toRecord(Object obj);
}
