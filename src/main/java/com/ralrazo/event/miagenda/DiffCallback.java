package com.ralrazo.event.miagenda;

/**
 * The cached settings' reader context: the time source that the settings parsers are handed.
 */
public class DiffCallback {
    public final AppRuntimeHelper timeProvider;

    public DiffCallback(AppRuntimeHelper timeProvider) {
        this.timeProvider = timeProvider;
    }
}
