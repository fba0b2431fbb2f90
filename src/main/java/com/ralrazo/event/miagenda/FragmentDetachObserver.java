/*
 * Lifecycle callback that waits for a DialogFragment to detach from the watched FragmentManager,
 * then notifies the stored listener.
 */
package com.ralrazo.event.miagenda;

public final class FragmentDetachObserver extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {
    public final ListenerHolder listenerHolder;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    /**
     * The manager given here must be the one this callback is registered on, because a dialog
     * detach unregisters the callback from it.
     */
    public FragmentDetachObserver(ListenerHolder listenerHolder, androidx.fragment.app.FragmentManager fragmentManager) {
        this.listenerHolder = listenerHolder;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Reacts only to fragments of type DialogFragment. It passes itself to
     * fm.unregisterFragmentLifecycleCallbacks before calling the listener.
     */
    @Override
    public final void onFragmentDetached(androidx.fragment.app.FragmentManager owner, androidx.fragment.app.Fragment f) {
        if (f instanceof androidx.fragment.app.DialogFragment) {
            androidx.fragment.app.FragmentManager fm = this.fragmentManager;
            // Because the callback removes itself, a second dialog detaching later does not call
            // the listener again.
            fm.unregisterFragmentLifecycleCallbacks(this);
            com.onesignal.Oooo0 listener = (com.onesignal.Oooo0) listenerHolder.listener;
            listener.OooOooo();
        }
    }
}
