/*
 * Five layout states: measuring, laying out, their lookahead variants, and idle.
 */
package com.ralrazo.event.miagenda;

public enum LayoutPhase {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle

}
