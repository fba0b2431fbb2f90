/*
 * Semantics node whose applySemantics leaves the receiver unchanged.
 */
package com.ralrazo.event.miagenda;

public final class EmptySemanticsModifier extends v71 implements l42 {

    @Override
    public final void applySemantics(v42 receiver) {
    }
}
