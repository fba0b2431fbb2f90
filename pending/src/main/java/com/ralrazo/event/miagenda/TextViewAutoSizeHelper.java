/*
 * Auto-size helper bound to an AppCompatTextView that routes maximum and minimum text-size updates
 * to static methods of AppCompatTextView, passing the stored view.
 */
package com.ralrazo.event.miagenda;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewAutoSizeHelper extends AutoSizeBase {
   public final AppCompatTextView textView;
   
   public TextViewAutoSizeHelper(AppCompatTextView textView) {
      super(textView, 3);
      this.textView = textView;
   }

   @Override
   public final void applyMaxTextSize(int size) {
      AppCompatTextView.access$1001(this.textView, size);
   }

   @Override
   public final void applyMinTextSize(int size) {
      AppCompatTextView.access$1101(this.textView, size);
   }
}
