package com.ralrazo.event.miagenda;

import android.app.Activity;

/** The activity whose action-mode close button DispatchLambda3 kind 16 tints. */
public interface ActionModeHelper {
    Activity getActivity();
}
