/*
 * Singleton whose two methods each pass the int first and the view second to a PlatformApiHelper
 * static method.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewCompatHelper2 {
    public static final ViewCompatHelper2 INSTANCE = new ViewCompatHelper2();

    public final void setTransitionVisibilityCompat(@NotNull View view, int i2) {
        PlatformApiHelper.setAmbientShadowColor(i2, view);
    }

    public final void setImportantForAccessibilityCompat(@NotNull View view, int i2) {
        PlatformApiHelper.setSpotShadowColor(i2, view);
    }
}
