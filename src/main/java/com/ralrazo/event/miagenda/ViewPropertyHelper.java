/*
 * Static wrappers that forward to RenderNode property setters, force-dark opt-outs, executor-based
 * service binding and CoordinatorLayout attribute saving, each passing its arguments to a single
 * platform call.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

public abstract class ViewPropertyHelper {

    public static void applyAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void applyClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void applyClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void applyScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void applyTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void disableForceDarkScroll(ScrollView scrollView) {
        // false opts this scroll view out of automatic force-dark recoloring.
        scrollView.setForceDarkAllowed(false);
    }

    public static void disableForceDarkView(View view) {
        // false opts this view out of automatic force-dark recoloring.
        view.setForceDarkAllowed(false);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The platform call takes flags and executor before the connection, the reverse of this
        // method's order, and connection callbacks run on executor; the result is true when the
        // bind was accepted.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 as the default style attribute and Widget_Support_CoordinatorLayout as the
        // default style resource, so saved attribute sources point at that style.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, R.style.Widget_Support_CoordinatorLayout);
    }

    public static void saveStyleableAttributesWithIndex(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Here the caller's index is the default style attribute and the default style resource is
        // 0, the reverse of saveStyleableAttributes.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }
}
