/*
 * Runs one deferred string assignment, and kind picks the target: kind 0 writes the name on the
 * store's core metadata, kind 1 calls setTitle, and any other kind calls setKey. Each branch takes
 * PendingValues.LOCK and checks whether a store is installed. If one is, the value is written
 * straight to it; if not, the value is parked in the matching pending field. As a zero-argument
 * Lambda it fits wherever a Function0 is expected, and invoke always returns Unit.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AssignStringAction extends Lambda implements Function0 {
    /**
     * Selects the target: 0 is the name, 1 the title, and every other value the key.
     */
    public final int kind;
    public final String value;

    public AssignStringAction(String value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    // Applies the value to the store when it exists, otherwise keeps it pending.
    @Override
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0: {
                Object lock = PendingValues.LOCK;
                String value = this.value;
                Unit result;
                // Holding the shared lock makes the null check and the write a single step. The
                // choice between the store and the pending field cannot interleave with other code
                // that locks the same object.
                synchronized (lock) {
                    SettingsStore store = PendingValues.store;
                    if (store != null) {
                        store.core.metadata.name = value;
                    } else {
                        PendingValues.pendingName = value;
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                Object lock = PendingValues.LOCK;
                String value = this.value;
                Unit result;
                synchronized (lock) {
                    SettingsStore store = PendingValues.store;
                    if (store != null) {
                        store.setTitle(value);
                    } else {
                        PendingValues.pendingTitle = value;
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                Object lock = PendingValues.LOCK;
                String value = this.value;
                Unit result;
                synchronized (lock) {
                    SettingsStore store = PendingValues.store;
                    if (store != null) {
                        store.setKey(value);
                    } else {
                        PendingValues.pendingKey = value;
                    }
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
