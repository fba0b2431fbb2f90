package com.ralrazo.event.miagenda;

/**
 * Adds no behavior; passes the fragment manager and the string to StateAdapter.
 */
public final class FragmentStateHolder extends StateAdapter {

    public FragmentStateHolder(androidx.fragment.app.Oooo0 fragmentManager, String string) {
        super(fragmentManager, string);
    }
}
