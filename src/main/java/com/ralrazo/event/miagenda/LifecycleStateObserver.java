/*
 * One observer class whose kind field picks what it does on lifecycle events. Kind 0 treats owner
 * as a ComponentActivity; on ON_STOP it cancels pending input events on the decor view, when a
 * window and decor view exist. Kind 1 does nothing. Every other kind treats owner as a
 * StartStopTracker, setting its started flag to true on ON_START and false on ON_STOP.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class LifecycleStateObserver implements LifecycleEventObserver {

    public final int kind;
    public final Object owner;

    /**
     * The type owner must have depends on kind; a mismatch fails with a ClassCastException only
     * when an event arrives.
     */
    public LifecycleStateObserver(Object owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Activity activity = (ComponentActivity) owner;
                NullChecks.checkNotNullParameter(activity, "this$0");
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null rather than creating a decor view, so none is
                        // built just to cancel input events.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            case 1:
                // ComponentActivity's own lifecycle observer (a private lambda): the served ComponentActivity keeps its copy; nothing here builds kind 1
                return;
            default:
                Object owner = this.owner;
                NullChecks.checkNotNullParameter(owner, "this$0");
                if (event == Lifecycle.Event.ON_START) {
                    ((StartStopTracker)owner).started = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        ((StartStopTracker)owner).started = false;
                    }
                    return;
                }
        }
    }
}
