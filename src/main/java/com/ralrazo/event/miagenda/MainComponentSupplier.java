package com.ralrazo.event.miagenda;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application's singleton component the first time Hilt asks for it.
 */
public final class MainComponentSupplier implements ComponentSupplier {
    public final Application application;

    public MainComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new AppComponent(new ApplicationContextModule(application));
    }
}
