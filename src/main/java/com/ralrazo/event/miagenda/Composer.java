package com.ralrazo.event.miagenda;

/** The composer that composable functions are called with: compose runtime's own Composer. */
public interface Composer extends androidx.compose.runtime.Composer {
}
