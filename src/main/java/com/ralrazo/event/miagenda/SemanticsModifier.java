/*
 * Describes a node that writes its semantics into a receiver; both descendant flags default to
 * false, so an implementer overrides only the ones it needs.
 */
package com.ralrazo.event.miagenda;

public interface SemanticsModifier extends NodeDelegate {
    void applySemantics(SemanticsTarget receiver);

    default boolean getShouldClearDescendantSemantics() {
        return false;
    }

    default boolean getShouldMergeDescendantSemantics() {
        return false;
    }
}
