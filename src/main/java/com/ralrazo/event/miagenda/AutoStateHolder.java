package com.ralrazo.event.miagenda;

/**
 * The animation code's process-wide setting for asynchronous updates; automatic unless changed.
 */
public final class AutoStateHolder {
    public static AutoState state = AutoState.AUTOMATIC;

    private AutoStateHolder() {
    }
}
