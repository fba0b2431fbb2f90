/*
 * Records the left and top of a RecyclerView item's view through saveBounds.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewBounds {

  public int left;
  public int top;

  /**
   * The values are read from the view's layout at call time, in parent coordinates.
   */
  public final void saveBounds(RecyclerView.ViewHolder viewHolder) {
    View itemView = viewHolder.itemView;
    left = itemView.getLeft();
    top = itemView.getTop();
    itemView.getRight();
    itemView.getBottom();
  }
}
