package com.ralrazo.event.miagenda;

/** A modifier node that adds semantics (compose SemanticsModifierNode under its shortened name). */
public interface l42 {

    void applySemantics(v42 receiver);
}
