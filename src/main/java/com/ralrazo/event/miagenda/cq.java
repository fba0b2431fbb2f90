package com.ralrazo.event.miagenda;

/**
 * Stand-in for an R8-renamed library type; MessageArgumentDecoder case 18 checks its argument
 * with OooOoO0. Nothing in this build creates one.
 */
public final class cq {

    /** Checks that the value is a cq (or null), as a cast would. */
    public static void OooOoO0(Object value) {
        cq checked = (cq) value;
    }
}
