package com.ralrazo.event.miagenda;

/**
 * A list of LinkedEntry nodes, walked from current (its first entry) along each entry's next link.
 */
public final class NodeList {
    public LinkedEntry current;
}
