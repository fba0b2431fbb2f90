/*
 * Callbacks for an action mode: one returns a callback for a request, and two report that
 * callback's start and finish.
 */
package com.ralrazo.event.miagenda;

public interface ActionModeListener {
    ActionModeCallback onWindowStartingSupportActionMode(ActionModeRequest request);

    void onSupportActionModeStarted(ActionModeCallback mode);

    void onSupportActionModeFinished(ActionModeCallback mode);
}
