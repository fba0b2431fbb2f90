package com.ralrazo.event.miagenda;

import com.google.firebase.components.Component;

import java.util.HashSet;

/**
 * Two sets tied to one Component; both start empty and are never replaced.
 */
public final class TaskSets {

    public final HashSet pendingSet = new HashSet();

    public final HashSet doneSet = new HashSet();

    public final Component owner;

    public TaskSets(Component componentDefinition) {
        this.owner = componentDefinition;
    }
}
