/*
 * Immutable pair of a cancelled flag and an optional CancellationException. Shared instances for
 * the two flag values are built at class load. When DebugFlags.ENABLED is set, both static fields
 * stay null, so callers must not assume they are set.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.CancellationException;

public final class CancellationState {

    public static CancellationState CANCELLED;
    public static CancellationState NOT_CANCELLED;
    public final boolean cancelled;
    public final CancellationException exception;

    static {
        if (DebugFlags.ENABLED) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CancellationState(false, null);
            CANCELLED = new CancellationState(true, null);
        }
    }

    public CancellationState(boolean cancelled, CancellationException exception) {
        this.cancelled = cancelled;
        this.exception = exception;
    }
}
