/*
 * Application base that owns the ApplicationComponentManager built from a MainComponentSupplier
 * over this application; generatedComponent and componentManager both expose it. On the first
 * onCreate, it sets injected and obtains the component before Application.onCreate runs.
 */
package com.ralrazo.event.miagenda;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new MainComponentSupplier(this));
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public void onCreate() {
        // The flag is plain, not volatile, and only guards against a repeated onCreate call.
        if (!this.injected) {
            this.injected = true;
            MainEntryPoint entryPoint = (MainEntryPoint) this.componentManager.generatedComponent();
            MainApplication application = (MainApplication) UnsafeCasts.unsafeCast(this);
            // Calling getClass on the component throws if generatedComponent returned null, so a
            // missing component fails here.
            entryPoint.getClass();
        }
        super.onCreate();
    }
}
