package com.ralrazo.event.miagenda;

/**
 * The colour picker's touch state, shared by its hue and hex handlers: pressed while the hue
 * strip is held, so the hex text it writes is not read back.
 */
public final class FlagHolder2 {
    public boolean pressed;
}
