/*
 * Abstract ViewGroup that takes no part in layout: it measures as zero by zero and reports no
 * children. It ignores layout requests, and it returns null from invalidateChildInParent, so
 * invalidation climbs no further from here. drawChildOf lets a caller draw a child through
 * ViewGroup.drawChild onto the native canvas behind a Compose Canvas.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {
    public final void drawChildOf(androidx.compose.ui.graphics.Canvas scope, View child, long j) {
        super.drawChild(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(scope), child, j);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void forceLayout() {
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        return 0;
    }

    @Override // android.view.ViewParent
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View, android.view.ViewParent
    public final void requestLayout() {
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
