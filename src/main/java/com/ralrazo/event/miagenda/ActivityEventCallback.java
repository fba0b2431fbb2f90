package com.ralrazo.event.miagenda;

import android.app.Activity;

/**
 * Registered with an ActivityLifecycleTracker: told when an allowed activity is resumed, paused or
 * destroyed while tracking runs, and of the errors those steps throw.
 */
public interface ActivityEventCallback extends ErrorListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityDestroyed(Activity activity);
}
