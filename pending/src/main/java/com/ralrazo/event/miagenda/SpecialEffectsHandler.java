package com.ralrazo.event.miagenda;

import android.view.ViewGroup;

public abstract class SpecialEffectsHandler {
   public boolean canceled;
   public boolean completed;

   /**
    * Only subclasses of androidx.fragment.app.OooO report seeking support.
    */
   public boolean isSeekingSupported() {
      return this instanceof androidx.fragment.app.OooO;
   }

   public abstract void startEffect(ViewGroup container);

   public abstract void completeEffect(ViewGroup container);

   public void onCommit(ViewGroup container) {
      Intrinsics.checkNotNullParameter(container, "container");
   }

   /**
    * Default hooks only pass their arguments to Intrinsics. Override them to act on commit or back
    * progress.
    */
   public void onBackProgressed(h9 backEvent, ViewGroup container) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      Intrinsics.checkNotNullParameter(container, "container");
   }
}
