/*
 * Enables or disables an app component through PackageManager, skipping the write when the current
 * state already matches; any exception is caught and only logged.
 */
package com.ralrazo.event.miagenda;

import androidx.work.Logger;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class ComponentEnabler {

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        try {
            String className = cls.getName();
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, className);
            int i = packageManager.getComponentEnabledSetting(componentName);
            // Only state 1 counts as enabled, so a component still at default 0 is rewritten when
            // enabling. State 2 disables it, and flag 1 keeps the app from being killed.
            if (enabled == (i != 0 && i == 1)) {
                Logger.get().getClass();
                return;
            }
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            Logger.get().getClass();
        } catch (Exception exception) {
            Logger.get().getClass();
        }
    }

    static {
        Logger.tagWithPrefix("PackageManagerHelper");
    }
}
