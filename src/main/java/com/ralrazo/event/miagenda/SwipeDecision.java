package com.ralrazo.event.miagenda;

import android.view.View;

public final class SwipeDecision extends SwipeBehavior {
   @Override
   public final boolean shouldHandleSwipe(float amount, long timestamp, View view, ClickAdapter adapter) {
      return this.swipeEnabled;
   }
}
