package com.ralrazo.event.miagenda;

/**
 * One observed scope of a snapshot observer: the depth of derived-state reads under way in it,
 * which SwitchCounter (any type but 0) raises on entry and lowers on exit.
 */
public final class JobEntry {
    public int nesting;
}
