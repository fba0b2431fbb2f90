package com.ralrazo.event.miagenda;

/**
 * A named request on a fragment manager: holds the manager and the name it acts on.
 */
public abstract class StateAdapter {
    public final androidx.fragment.app.Oooo0 fragmentManager;
    public final String name;

    public StateAdapter(androidx.fragment.app.Oooo0 fragmentManager, String name) {
        this.fragmentManager = fragmentManager;
        this.name = name;
    }
}
