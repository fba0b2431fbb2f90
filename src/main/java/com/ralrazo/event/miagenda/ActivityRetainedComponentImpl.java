/*
 * Hilt activity-retained component that gives each new activity builder the shared application
 * component plus itself, and serves one lazily created retained lifecycle.
 */
package com.ralrazo.event.miagenda;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
   public final AppComponent applicationComponent;
   public final ActivityRetainedComponentImpl selfRef = this;
   public final Provider lifecycleProvider;

   public ActivityRetainedComponentImpl(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
      // DoubleCheck creates the module's value on the first get and then reuses it, so every
      // lifecycle request returns the same object.
      this.lifecycleProvider = DoubleCheck.provider(new RetainedLifecycleModule());
   }

   @Override
   public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(this.applicationComponent, this.selfRef);
   }

   @Override
   public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
   }
}
