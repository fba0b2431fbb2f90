/*
 * Stateless singleton that puts the shared ContentTranslationCallback on a view or clears its
 * translation callback.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewTranslationHelper {
   public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

   public final void setTranslationCallback(@NotNull View view) {
      ContentTranslationCallback callback = ContentTranslationCallback.INSTANCE;
      // setViewTranslationCallback and clearViewTranslationCallback exist only from Android API
      // 31.
      view.setViewTranslationCallback(callback);
   }

   public final void clearTranslationCallback(@NotNull View view) {
      view.clearViewTranslationCallback();
   }
}
