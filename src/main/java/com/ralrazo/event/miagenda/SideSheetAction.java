package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Moves the side sheet of the given behavior to the target state when performed.
 */
public final class SideSheetAction implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    public final int targetState;

    public SideSheetAction(SideSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Moves the stored behavior to targetState and reports the action as handled. The
        // arguments are ignored.
        behavior.setState(targetState);
        return true;
    }
}
