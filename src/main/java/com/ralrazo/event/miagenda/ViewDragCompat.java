/*
 * Static helpers that forward straight to View's drag-and-drop, temporary-detach, pointer-icon and
 * drag-shadow methods, so callers reach these framework calls through one class. Each call needs a
 * non-null view and a platform level that provides the method.
 */
package com.ralrazo.event.miagenda;

import android.content.ClipData;
import android.view.PointerIcon;
import android.view.View;

public abstract class ViewDragCompat {
   public static void cancelDrag(View view) {
      view.cancelDragAndDrop();
   }

   public static void finishTemporaryDetach(View view) {
      view.dispatchFinishTemporaryDetach();
   }

   public static void startTemporaryDetach(View view) {
      view.dispatchStartTemporaryDetach();
   }

   public static void setPointerIcon(View view, PointerIcon icon) {
      view.setPointerIcon(icon);
   }

   public static boolean startDrag(View view, ClipData data, View.DragShadowBuilder shadowBuilder, Object localState, int flags) {
      // Returns the framework's result, which says whether the drag started.
      return view.startDragAndDrop(data, shadowBuilder, localState, flags);
   }

   public static void updateDragShadow(View view, View.DragShadowBuilder shadowBuilder) {
      view.updateDragShadow(shadowBuilder);
   }
}
