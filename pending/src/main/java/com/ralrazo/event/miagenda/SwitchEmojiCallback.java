/*
 * Tells a SwitchCompat that emoji setup has ended, holding it only weakly so the callback does not
 * keep the view alive. Success and failure call the same switch method, and a switch already
 * collected is skipped.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class SwitchEmojiCallback extends EmojiInitCallback {
   public final WeakReference switchRef;

   public SwitchEmojiCallback(SwitchCompat switchCompat) {
      this.switchRef = new WeakReference(switchCompat);
   }

   @Override
   public void onInitialized() {
      SwitchCompat switchCompat = (SwitchCompat)this.switchRef.get();
      if (switchCompat != null) {
         switchCompat.onEmojiCompatInitializedForSwitchText();
      }

   }

   @Override
   public void onFailed() {
      SwitchCompat switchCompat = (SwitchCompat)this.switchRef.get();
      if (switchCompat != null) {
         switchCompat.onEmojiCompatInitializedForSwitchText();
      }

   }
}
