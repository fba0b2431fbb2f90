/*
 * Collects the saved-state holder through savedStateHandleHolder() and then builds the retained
 * component; the holder must be set before build() is called, or Hilt's builder check fails.
 */
package com.ralrazo.event.miagenda;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * The app component's builder of activity-retained components: takes the saved-state holder Hilt
 * hands in and builds an ActivityRetainedComponentImpl tied to the app component.
 */
public final class HiltRetainedBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent applicationComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public HiltRetainedBuilder(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // checkNotNull rejects a null holder at once, so a missing holder is caught here rather
        // than at build time.
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Throws when the holder was never set; the holder itself does not go into the component,
        // only the app component does.
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(this.applicationComponent);
    }
}
