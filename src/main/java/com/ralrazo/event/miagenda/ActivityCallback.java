/*
 * Callback pair for an activity: onActivityAttached is an optional no-op hook, while
 * onActivityReady must be implemented.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;

public abstract class ActivityCallback {
    public void onActivityAttached(Activity activity) {
    }

    public abstract void onActivityReady(Activity activity);
}
