package com.ralrazo.event.miagenda;

/**
 * Stand-in for a data store's preferences under its R8 name: MessageArgumentDecoder cases 24 and
 * 25 answer a corrupt store with fresh empty preferences, frozen when the flag is set.
 */
public final class ea1 {
    public final boolean frozen;

    public ea1(boolean frozen) {
        this.frozen = frozen;
    }
}
