/*
 * Recolors the selected item's view and then forwards the selection to an optional delegate.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class ColoredSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final int textColor;
   public final AdapterView.OnItemSelectedListener delegate;

   public ColoredSpinnerListener(int textColor, AdapterView.OnItemSelectedListener delegate) {
      this.textColor = textColor;
      this.delegate = delegate;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // The view can be null, for example when no item view exists. The cast assumes a TextView
      // and throws ClassCastException for any other view type.
      if (view != null) {
         ((TextView)view).setTextColor(this.textColor);
      }

      // With no delegate, only the recoloring happens.
      if (this.delegate != null) {
         this.delegate.onItemSelected(parent, view, position, id);
      }

   }

   /**
    * Nothing-selected events are not passed to the delegate.
    */
   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
