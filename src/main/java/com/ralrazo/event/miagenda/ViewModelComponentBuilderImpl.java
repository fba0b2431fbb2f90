/*
 * Takes the app and retained components, then on build creates a ViewModelFactoryMap whose two
 * providers are ProviderFactory instances over the app component, told apart only by their id.
 * Each builder method returns the builder itself, so calls can be chained before build.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component: its two providers (ids 0 and 1 of ProviderFactory) make the
 * view models its map names.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl retained) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = retained;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is not kept, so the component that build returns does not depend on it.
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        ViewModelFactoryMap component = new ViewModelFactoryMap();
        // Both providers share the singleton component, and ids 0 and 1 pick which view model each
        // one makes.
        component.firstProvider = new ProviderFactory(singletonComponent, 0);
        component.secondProvider = new ProviderFactory(singletonComponent, 1);
        return component;
    }
}
