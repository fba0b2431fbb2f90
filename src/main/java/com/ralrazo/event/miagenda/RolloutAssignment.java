package com.ralrazo.event.miagenda;

/**
 * Rollout variant of a crash event, the abstract side: RolloutAssignmentImpl is the value.
 */
public abstract class RolloutAssignment {
}
