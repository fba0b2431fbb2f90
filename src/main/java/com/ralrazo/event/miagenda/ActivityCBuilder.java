/*
 * Collects an activity and builds the activity-level component from the app and retained
 * components it was created with; Hilt's builder contract sets the activity through activity()
 * before build().
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the activity component (ViewModelFactoryComponent) under the app and retained components. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppComponent appComponent, ActivityRetainedComponentImpl retained) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = retained;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        // Returns itself so activity() and build() can be chained.
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Each call creates a new component over the same two parent components.
        return new ViewModelFactoryComponent(singletonComponent, activityRetainedComponent);
    }
}
