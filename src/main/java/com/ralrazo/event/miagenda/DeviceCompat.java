/*
 * Static helpers that write a display cutout mode into window layout params, read the music
 * stream's minimum volume, and query a cutout's bottom safe inset.
 */
package com.ralrazo.event.miagenda;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

// Wrappers around members added in API 28.
public abstract class DeviceCompat {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int displayCutoutModeShortEdges) {
        layoutParams.layoutInDisplayCutoutMode = displayCutoutModeShortEdges;
    }

    public static int getMinStreamVolume(AudioManager audioManager) {
        // The stream is fixed to STREAM_MUSIC whatever the caller.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void requestSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }
}
