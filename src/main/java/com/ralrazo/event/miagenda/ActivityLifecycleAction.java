/*
 * Deferred lifecycle step for one activity on an ActivityLifecycleTracker, with variant picking
 * the event: 0 destroy, 1 pause, any other value resume. Each branch first updates the tracker's
 * activityStates map, keyed by the activity's hashCode. Then, if the tracker is started and its
 * config allows the activity, it logs and calls each registered callback. Invoking returns
 * Unit.INSTANCE, as Function0 requires.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityLifecycleAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final ActivityLifecycleTracker $tracker;
    public final int variant;

    public ActivityLifecycleAction(ActivityLifecycleTracker activityLifecycleTracker, Activity activity, int i) {
        super(0);
        this.variant = i;
        this.$tracker = activityLifecycleTracker;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Map<Integer, LifecycleEvent> map = this.$tracker.activityStates;
                Activity activity = this.$activity;
                // Removing the entry means a later resume of an object with the same hashCode
                // never finds ON_RESUME here, so it is never counted as a repeat.
                map.remove(Integer.valueOf(activity.hashCode()));
                ActivityLifecycleTracker tracker = this.$tracker;
                // Callbacks fire only when the tracker has started and its config allows this
                // activity.
                if (tracker.started && tracker.config.isAllowedActivity$sdk_prodRelease(activity)) {
                    Logger3.log(activity + " is destroyed.");
                    for (ActivityEventCallback callback : (Iterable<ActivityEventCallback>) tracker.callbacks) {
                        callback.onActivityDestroyed(activity);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Map<Integer, LifecycleEvent> map = this.$tracker.activityStates;
                Activity activity = this.$activity;
                // Overwriting with ON_PAUSE ends any ON_RESUME entry, so the next resume of this
                // activity notifies the callbacks again.
                map.put(Integer.valueOf(activity.hashCode()), LifecycleEvent.ON_PAUSE);
                ActivityLifecycleTracker tracker = this.$tracker;
                if (tracker.started && tracker.config.isAllowedActivity$sdk_prodRelease(activity)) {
                    Logger3.log(activity + " is paused.");
                    for (ActivityEventCallback callback : (Iterable<ActivityEventCallback>) tracker.callbacks) {
                        callback.onActivityPaused(activity);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                WeakReference<Activity> weakReference = this.$tracker.currentActivityRef;
                // A null reference or a collected referent gives null here, so a non-null
                // $activity is not the same activity and its resume is handled as new.
                boolean sameActivity = Intrinsics.areEqual(weakReference != null ? weakReference.get() : null, this.$activity);
                LifecycleEvent lifecycleEvent = LifecycleEvent.ON_RESUME;
                Map<Integer, LifecycleEvent> map = this.$tracker.activityStates;
                boolean alreadyResumed = false;
                // A resume counts as a repeat only when this activity is the one held in currentActivityRef
                // and its state is already ON_RESUME. A repeat changes neither the state,
                // resumedActivityRef nor the callbacks.
                if (sameActivity && map.get(Integer.valueOf(this.$activity.hashCode())) == lifecycleEvent) {
                    // Example: a first resume runs the callbacks and sets currentActivityRef; a
                    // second resume with no pause in between finds the same ref and ON_RESUME and
                    // lands here; after a pause stores ON_PAUSE, the next resume runs the
                    // callbacks again.
                    alreadyResumed = true;
                }
                if (!alreadyResumed) {
                    Activity activity = this.$activity;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    map.put(Integer.valueOf(activity.hashCode()), lifecycleEvent);
                    this.$tracker.resumedActivityRef = new WeakReference<>(this.$activity);
                }
                ActivityLifecycleTracker tracker = this.$tracker;
                if (tracker.started && tracker.config.isAllowedActivity$sdk_prodRelease(this.$activity) && !alreadyResumed) {
                    Logger3.log(this.$activity + " is resumed.");
                    for (ActivityEventCallback callback : (Iterable<ActivityEventCallback>) tracker.callbacks) {
                        callback.onActivityResumed(this.$activity);
                    }
                    // currentActivityRef changes only when callbacks ran, so a resume while not started is
                    // not marked as a repeat.
                    tracker.currentActivityRef = new WeakReference<>(this.$activity);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
