package com.ralrazo.event.miagenda;

/** A drawing surface of compose (compose ui-graphics Canvas under a new name). */
public interface ComposeCanvas {
}
