package com.ralrazo.event.miagenda;

public final class FragmentDetachObserver extends ColorUtils {
    public final ListenerHolder listenerHolder;
    public final androidx.fragment.app.o0Oo0oo fragmentManager;

    public FragmentDetachObserver(ListenerHolder listenerHolder, androidx.fragment.app.o0Oo0oo fragmentManager) {
        this.listenerHolder = listenerHolder;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Reacts only to fragments of type OooOOO. It passes itself to fm.OoooooO before calling the
     * listener.
     */
    @Override
    public final void onFragmentAttached(androidx.fragment.app.Oooo0 f) {
        if (f instanceof androidx.fragment.app.OooOOO) {
            androidx.fragment.app.o0Oo0oo fm = this.fragmentManager;
            fm.OoooooO(this);
            com.onesignal.Oooo0 listener = (com.onesignal.Oooo0) listenerHolder.listener;
            listener.OooOooo();
        }
    }
}
