package com.ralrazo.event.miagenda;

/** The reminder page's list state: loading (LoadingState) or the stored reminders (ListFlowWrapper). */
public interface UiState {
}
