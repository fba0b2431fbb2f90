/*
 * Runnable that calls OooO0oo on the view with four of the view's own fields, the dot state given
 * at construction, and null. The view's fields are read when run executes, not when the runnable
 * is built.
 */
package com.andrognito.patternlockview;

import com.ralrazo.event.miagenda.PatternDotState;

public final class OooO00o implements Runnable {
    public final PatternDotState OooO0oO;
    public final PatternLockView OooO0oo;

    public OooO00o(PatternLockView patternLockView, PatternDotState dotState) {
        this.OooO0oo = patternLockView;
        this.OooO0oO = dotState;
    }

    @Override
    public final void run() {
        PatternLockView patternLockView = this.OooO0oo;
        patternLockView.OooO0oo(patternLockView.OooOOo, patternLockView.OooOOo0, patternLockView.OooOOoo, patternLockView.Oooo0o0, this.OooO0oO, null);
    }
}
