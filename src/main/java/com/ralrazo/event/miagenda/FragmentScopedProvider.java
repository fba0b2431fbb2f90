/*
 * Fragment state exception passing its fragment and message unchanged to the superclass.
 */
package com.ralrazo.event.miagenda;

public final class FragmentScopedProvider extends FragmentStateException {
    public FragmentScopedProvider(androidx.fragment.app.Fragment fragment, String str) {
        super(fragment, str);
    }
}
