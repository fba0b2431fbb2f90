package com.ralrazo.event.miagenda;

/** State handed to composable content when it renders (compose internals); its users read no member of it. */
public interface ContentState {
}
