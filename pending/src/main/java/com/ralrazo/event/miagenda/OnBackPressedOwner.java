package com.ralrazo.event.miagenda;

/**
 * Exposes the back-press dispatcher and is also an InitResult through its parent.
 */
public interface OnBackPressedOwner extends InitResult {
   BackDispatcher getOnBackPressedDispatcher();
}
