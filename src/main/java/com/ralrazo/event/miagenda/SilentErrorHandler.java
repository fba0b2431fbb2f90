/*
 * Job whose childCancelled returns false, so a failing child cancels neither this job nor its
 * other children.
 */
package com.ralrazo.event.miagenda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class SilentErrorHandler extends JobImpl {
   @Override
   public boolean childCancelled(Throwable error) {
      return false;
   }

   public SilentErrorHandler(Job context) {
      super(context);
   }
}
