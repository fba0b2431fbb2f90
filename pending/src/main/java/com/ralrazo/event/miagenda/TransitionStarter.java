/*
 * Runnable that starts a fragment's postponed enter transition when mode is 0, and calls its
 * start-transition listener with false for any other mode.
 */
package com.ralrazo.event.miagenda;

import androidx.fragment.app.Fragment;

public final class TransitionStarter implements Runnable {
    public final Fragment fragment;

    public TransitionStarter(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                fragment.startPostponedEnterTransition();
                return;
            default:
                fragment.callStartTransitionListener(false);
                return;
        }
    }

    /**
     * Any value but 0 takes the default branch.
     */
    public final int mode;
}
