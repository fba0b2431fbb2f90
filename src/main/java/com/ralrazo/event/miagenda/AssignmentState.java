package com.ralrazo.event.miagenda;

/**
 * The rollout assignments of a crash event, the abstract side: AssignmentStateValue is the value.
 */
public abstract class AssignmentState {
}
