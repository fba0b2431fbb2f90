package com.ralrazo.event.miagenda;

import java.util.HashSet;

/**
 * Two sets tied to one ComponentDefinition; both start empty and are never replaced.
 */
public final class TaskSets {

    public final HashSet pendingSet = new HashSet();

    public final HashSet doneSet = new HashSet();

    public final ComponentDefinition owner;

    public TaskSets(ComponentDefinition componentDefinition) {
        this.owner = componentDefinition;
    }
}
