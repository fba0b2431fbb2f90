/*
 * Audience Network init result for a failed start: isSuccess returns false, and the message is
 * built from the stored cause.
 */
package com.ralrazo.event.miagenda;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitFailure implements AudienceNetworkAds.InitResult {
   public final Throwable cause;
   
   public InitFailure(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final String getMessage() {
      return DynamicLoaderFactory.createErrorMessage(this.cause);
   }

   @Override
   public final boolean isSuccess() {
      return false;
   }
}
