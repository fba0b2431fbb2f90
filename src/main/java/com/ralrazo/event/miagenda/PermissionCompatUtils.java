/*
 * Static pass-throughs for signalling that shared elements are ready, requesting runtime
 * permissions and asking whether a permission rationale should be shown.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class PermissionCompatUtils {
    /**
     * The listener is typed Object and cast, so any argument that is not an
     * OnSharedElementsReadyListener throws ClassCastException.
     */
    public static void onSharedElementsReady(Object listener) {
        ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
    }

    /**
     * Results arrive later through the activity's onRequestPermissionsResult, carrying the same
     * requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
