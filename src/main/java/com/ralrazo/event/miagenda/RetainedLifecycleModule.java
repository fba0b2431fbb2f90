/*
 * A Dagger Provider whose get hands back the activity-retained lifecycle by calling Hilt's
 * generated lifecycle factory on every request.
 */
package com.ralrazo.event.miagenda;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

/** Provides the activity-retained lifecycle, as Hilt's lifecycle module does. */
public final class RetainedLifecycleModule implements Provider {
    @Override
    public final Object get() {
        // Nothing is cached here; whether callers share one lifecycle instance is decided by that
        // static factory method.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
