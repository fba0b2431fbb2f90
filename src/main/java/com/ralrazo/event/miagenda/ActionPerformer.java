/*
 * Performs an ActionBase against a view and returns a boolean result.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public interface ActionPerformer {
    boolean perform(View view, ActionBase actionBase);
}
