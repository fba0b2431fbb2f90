/*
 * ViewTimeCycle that sets no view property; setProperty just reports the inherited mContinue flag
 * unchanged.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public final class SwipeDecision extends androidx.constraintlayout.motion.utils.ViewTimeCycle {
   @Override
   public final boolean setProperty(View view, float amount, long timestamp, androidx.constraintlayout.core.motion.utils.KeyCache adapter) {
      return this.mContinue;
   }
}
