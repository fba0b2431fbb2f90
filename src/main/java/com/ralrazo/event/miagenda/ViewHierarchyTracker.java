package com.ralrazo.event.miagenda;

import java.util.HashMap;

/**
 * Keeps the transition state of each tracked view node, by the node's render node id; a
 * ViewDirtyListener marks a node's state when its view draws while dirty.
 */
public final class ViewHierarchyTracker {
    public final HashMap nodeStates = new HashMap();
}
