/*
 * Static helpers over Activity: one reports whether the activity was launched from a bubble, the
 * other decides whether a permission rationale should be shown.
 */
package com.ralrazo.event.miagenda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;

public abstract class ActivityBubbleUtils {
    public static boolean isLaunchedFromBubble(Activity activity) {
        // The platform method exists only from API 31, so callers must check the SDK level first.
        return activity.isLaunchedFromBubble();
    }

    @SuppressLint("BanUncheckedReflection")
    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        Boolean shouldShow;
        // First invokes shouldShowRequestPermissionRationale(String) on the application's
        // PackageManager by reflection; if that method is missing, inaccessible or throws, it
        // falls back to the Activity's own check.
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            Class<?>[] clsArr = {String.class};
            shouldShow = (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", clsArr).invoke(packageManager, permission);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            shouldShow = activity.shouldShowRequestPermissionRationale(permission);
        }
        return shouldShow;
    }
}
