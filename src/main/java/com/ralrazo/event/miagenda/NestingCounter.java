package com.ralrazo.event.miagenda;

/**
 * A nesting depth that SwitchCounter (type 0) raises on entry and lowers on exit.
 */
public final class NestingCounter {
    public int depth;
}
