package com.ralrazo.event.miagenda;

/**
 * Base that DerivedBase names; it holds no state.
 */
public abstract class o00O0OO0 {
}
