package com.ralrazo.event.miagenda;

/**
 * Base of RequestContext; it holds no state.
 */
public abstract class AbstractT {
}
