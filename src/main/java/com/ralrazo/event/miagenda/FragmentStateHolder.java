/*
 * Strict-mode Violation subtype that passes the fragment and message straight to the Violation
 * constructor.
 */
package com.ralrazo.event.miagenda;

public final class FragmentStateHolder extends androidx.fragment.app.strictmode.Violation {

    public FragmentStateHolder(androidx.fragment.app.Fragment fragmentManager, String string) {
        super(fragmentManager, string);
    }
}
