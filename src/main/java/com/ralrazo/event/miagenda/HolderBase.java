package com.ralrazo.event.miagenda;

/**
 * Base of DataHolder; it holds no state.
 */
public abstract class HolderBase {
}
