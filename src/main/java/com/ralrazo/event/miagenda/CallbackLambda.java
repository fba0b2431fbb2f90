package com.ralrazo.event.miagenda;

/** The callback that DelayedRunnable kind 15 hands a shared reference's (Params) value to. */
public interface CallbackLambda extends ValueMapper {
}
