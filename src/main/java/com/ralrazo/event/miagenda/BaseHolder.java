package com.ralrazo.event.miagenda;

/**
 * Base of the constant holders (ConstantsHolder); it holds no state.
 */
public abstract class BaseHolder {
}
