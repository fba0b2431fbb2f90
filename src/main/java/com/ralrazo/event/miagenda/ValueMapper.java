package com.ralrazo.event.miagenda;

/**
 * Function taking a single argument: kotlin.jvm.functions.Function1, so the app's one-argument
 * callbacks can be handed to Kotlin function parameters.
 */
public interface ValueMapper extends BaseFunction, kotlin.jvm.functions.Function1 {
    /**
     * The signature has no type parameters, so callers cast the result.
     */
    Object invoke(Object value);
}
