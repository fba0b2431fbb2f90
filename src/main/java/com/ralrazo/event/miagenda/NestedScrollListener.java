/*
 * Nested scrolling parent contract extended with an onNestedScroll overload that also takes a
 * consumed array.
 */
package com.ralrazo.event.miagenda;

import androidx.core.view.NestedScrollingParent2;

import android.view.View;

public interface NestedScrollListener extends NestedScrollingParent2 {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
