/*
 * Static pass-throughs to Activity's shared-element callbacks and transition controls, so callers
 * can drive transitions through one helper.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class ActivityTransitionUtils {
    public static void setEnterSharedElementCallback(Activity activity, SharedElementCallback callback) {
        activity.setEnterSharedElementCallback(callback);
    }

    public static void setExitSharedElementCallback(Activity activity, SharedElementCallback callback) {
        activity.setExitSharedElementCallback(callback);
    }

    /**
     * Must be followed by startPostponedEnterTransition, or the entering transition never starts.
     */
    public static void postponeEnterTransition(Activity activity) {
        activity.postponeEnterTransition();
    }

    public static void startPostponedEnterTransition(Activity activity) {
        activity.startPostponedEnterTransition();
    }

    public static void finishAfterTransition(Activity activity) {
        activity.finishAfterTransition();
    }
}
