/*
 * Static one-line wrappers around platform calls: making and filling a WindowInsets.Builder,
 * setting a view's transition visibility, setting an audio capture policy, and publishing byte
 * counts as named system trace counters.
 */
package com.ralrazo.event.miagenda;

import android.os.Trace;
import android.view.View;

public abstract class ApiCompat {
    public static android.view.WindowInsets.Builder newWindowInsetsBuilder() {
        return new android.view.WindowInsets.Builder();
    }

    /**
     * The builder starts as a copy of the given insets, so only values set afterwards differ from
     * them.
     */
    public static android.view.WindowInsets.Builder newWindowInsetsBuilder(android.view.WindowInsets windowInsets) {
        return new android.view.WindowInsets.Builder(windowInsets);
    }

    public static void setUploadSessionSegmentBytes(long j) {
        // Trace.setCounter records the value under a fixed counter name in the system trace; each
        // setter here uses its own name, so the counts are tracked apart.
        Trace.setCounter("Clarity_UploadSessionSegmentBytes", j);
    }

    /**
     * The visibility comes first and the view second.
     */
    public static void setTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void setAllowedCapturePolicy(android.media.AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void setTagBytes(long j) {
        Trace.setCounter("Clarity_TagBytes", j);
    }

    public static void setSystemWindowInsets(android.view.WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(android.view.WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setUploadAssetBytes(long j) {
        Trace.setCounter("Clarity_UploadAssetBytes", j);
    }

    public static void setCheckAssetBytes(long j) {
        Trace.setCounter("Clarity_CheckAssetBytes", j);
    }

    public static void setUploadWebAssetBytes(long j) {
        Trace.setCounter("Clarity_UploadWebAssetBytes", j);
    }
}
