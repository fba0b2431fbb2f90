/*
 * Gives a fragment its Hilt view-model factory source by forwarding to the activity component it
 * was built with, so a fragment and its activity share one factory path.
 */
package com.ralrazo.event.miagenda;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** Fragment-scoped Hilt component: its view-model factories are the activity component's. */
public final class FragmentComponentImpl implements FragmentComponent, ReminderFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final ViewModelFactoryComponent activityComponent;

    public FragmentComponentImpl(ViewModelFactoryComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates on every call and caches nothing, so the result is whatever the activity
        // component returns at that moment.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
