package com.ralrazo.event.miagenda;

import android.app.Activity;

/**
 * Posted to the main looper by ActivityLifecycleTracker.startTracking. Kind 1, the one it posts,
 * replays the resume of the activity that was already resumed before tracking started, so the
 * callbacks hear of it.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final ActivityLifecycleTracker tracker;
    public final Activity activity;

    public PostedAction(int kind, ActivityLifecycleTracker tracker, Activity activity) {
        this.kind = kind;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.tracker.onActivityResumed(this.activity);
    }
}
