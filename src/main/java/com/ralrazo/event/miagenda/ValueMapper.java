package com.ralrazo.event.miagenda;

/**
 * Function taking a single argument.
 */
public interface ValueMapper extends BaseFunction {
    /**
     * The signature has no type parameters, so callers cast the result.
     */
    Object invoke(Object value);
}
