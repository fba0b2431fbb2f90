package com.ralrazo.event.miagenda;

import java.util.List;

/**
 * The rollout assignments of a crash event, written by AssignmentsEncoder.
 */
public final class AssignmentStateValue extends AssignmentState {
    public final List assignments;

    public AssignmentStateValue(List assignments) {
        this.assignments = assignments;
    }
}
