/*
 * Hilt activity-level component that hands out builders for child components. Each builder
 * receives the singleton and activity-retained components this one was built with, and fragment
 * builders also receive this component. View-model lookups go through a factory built from
 * getViewModelKeys and a fresh ViewModelComponentBuilderImpl.
 */
package com.ralrazo.event.miagenda;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelFactoryComponent extends ActivityComponentBase {
    /**
     * Captured at construction so each fragment builder is tied to this same activity component.
     */
    public final ViewModelFactoryComponent selfComponent = this;
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelFactoryComponent(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(this.singletonComponent, this.activityRetainedComponent, this.selfComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory and a new view-model component builder; nothing is cached
        // here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // Entries alternate key then value: the ReminderViewModel and ro1 class names, each mapped
        // to TRUE, are the two view-model keys offered here.
        return LazyClassKeyMap.of(CompiledGradient.createEntries(2, new Object[]{"com.ralrazo.event.miagenda.ReminderViewModel", Boolean.TRUE, "com.ralrazo.event.miagenda.ro1", Boolean.TRUE}, null));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Returns a new NotificationProcessor on every call as the view component builder.
        return new NotificationProcessor();
    }
}
