/*
 * View binding for two LinearLayouts. getRoot returns root, so op2 callers receive root, never
 * contents.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutBinding2 implements op2 {
   public final LinearLayout root;
   public final LinearLayout contents;

   public LayoutBinding2(LinearLayout root, LinearLayout contents) {
      this.root = root;
      this.contents = contents;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
