package com.ralrazo.event.miagenda;

/**
 * Singleton holding the canFocus flag.
 */
public final class FocusGate implements Releasable {

    public static final FocusGate INSTANCE = new FocusGate();

    /**
     * Null until release() or some other writer sets it; isReleased() treats null as a failure
     * rather than as false.
     */
    public static Boolean canFocus;

    /**
     * Sets canFocus to false.
     */
    @Override
    public final void release() {
        canFocus = Boolean.FALSE;
    }

    /**
     * Returns canFocus; fails if it has not been written yet.
     */
    @Override
    public final boolean isReleased() {
        Boolean state = canFocus;
        if (state == null) {
            Assertions.fail("canFocus is read before it is written");
            // Not reached if fail throws; it gives the compiler a path that never falls through
            // without returning.
            throw null;
        }
        return state;
    }

}
