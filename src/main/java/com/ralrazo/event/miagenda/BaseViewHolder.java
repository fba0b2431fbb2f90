/*
 * Abstract RecyclerView holder base whose constructor only passes the view upward.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public BaseViewHolder(View view) {
      super(view);
   }
}
