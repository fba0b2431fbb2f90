/*
 * Forces the wrapped CoordinatorLayout to re-run its child-change pass just before each draw,
 * returning true so the frame always goes ahead.
 */
package com.ralrazo.event.miagenda;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final CoordinatorLayout coordinatorLayout;

   public LayoutPreDrawListener(CoordinatorLayout layout) {
      this.coordinatorLayout = layout;
   }

   @Override
   public final boolean onPreDraw() {
      this.coordinatorLayout.onChildViewsChanged(0);
      return true;
   }
}
