/*
 * Builds a fragment-level Hilt component in two steps: fragment() records the fragment and returns
 * the same builder for chaining, then build() makes a FragmentComponentImpl from the activity
 * component given at construction.
 */
package com.ralrazo.event.miagenda;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the fragment component (FragmentComponentImpl) under the activity component. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ViewModelFactoryComponent activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retained, ViewModelFactoryComponent activityComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = retained;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Each call makes a new component, and only activityComponent is passed into it, so the
        // fragment's view-model factories come from the activity component.
        return new FragmentComponentImpl(activityComponent);
    }
}
