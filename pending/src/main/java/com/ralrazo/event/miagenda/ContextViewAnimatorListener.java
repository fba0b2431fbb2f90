/*
 * Tracks one animation run on an ActionBarContextView. On start, it calls the view's OooO00o hook
 * and clears the cancelled flag. Cancel sets the flag. End does its work only when the run was not
 * cancelled: it clears the view's OooOO0o field and passes animationGeneration to OooO0O0.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextViewAnimatorListener implements AnimationListener2 {
    
    public boolean cancelled;
    public final ActionBarContextView contextView;
    public int animationGeneration;

    public ContextViewAnimatorListener(ActionBarContextView contextView) {
        this.contextView = contextView;
        this.cancelled = false;
    }

    @Override
    public final void onAnimationStart() {
        ActionBarContextView.OooO00o(this.contextView);
        // Clearing the flag here lets one listener be reused, so a cancel from an earlier run does
        // not block this run's end handling.
        this.cancelled = false;
    }

    @Override
    public final void onAnimationCancel() {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        if (this.cancelled) {
            return;
        }
        this.contextView.OooOO0o = null;
        ActionBarContextView.OooO0O0(this.contextView, this.animationGeneration);
    }
}
