package com.ralrazo.event.miagenda;

/**
 * Rollout variant of a crash event (rollout id and variant id), written by RolloutEncoder2.
 */
public final class RolloutAssignmentImpl extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;

    public RolloutAssignmentImpl(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
