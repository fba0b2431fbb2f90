/*
 * Static pass-throughs that set a PopupWindow's epicenter bounds and clip-to-screen flag, keeping
 * no state.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
   public static void applyEpicenterBounds(PopupWindow window, Rect bounds) {
      window.setEpicenterBounds(bounds);
   }

   public static void applyClippedToScreen(PopupWindow window, boolean clipped) {
      window.setIsClippedToScreen(clipped);
   }
}
