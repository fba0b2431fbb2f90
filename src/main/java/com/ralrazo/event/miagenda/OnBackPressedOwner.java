/*
 * Lifecycle owner that also supplies an OnBackPressedDispatcher for registering back callbacks.
 */
package com.ralrazo.event.miagenda;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
   OnBackPressedDispatcher getOnBackPressedDispatcher();
}
