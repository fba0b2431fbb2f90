package com.ralrazo.event.miagenda;

/** A track slot held by SwitchStateHolder (compose internals); its users read no member of it. */
public final class Track {
}
