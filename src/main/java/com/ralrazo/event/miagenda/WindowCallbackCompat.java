package com.ralrazo.event.miagenda;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat {
    /**
     * Forwards the search event to the callback and returns its answer unchanged.
     */
    public static boolean callSearchRequested(Window.Callback callback, SearchEvent event) {
        return callback.onSearchRequested(event);
    }

    /**
     * Passes the action-mode callback and its type straight through and returns whatever
     * ActionMode the callback gives.
     */
    public static ActionMode callStartActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
        return callback.onWindowStartingActionMode(actionModeCallback, type);
    }
}
