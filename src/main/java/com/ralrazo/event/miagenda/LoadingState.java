package com.ralrazo.event.miagenda;

/** The reminder list's state before the stored reminders are read. */
public final class LoadingState implements UiState {
    public static final LoadingState INSTANCE = new LoadingState();
    public static final LoadingState INITIAL = INSTANCE;

    private LoadingState() {
    }
}
