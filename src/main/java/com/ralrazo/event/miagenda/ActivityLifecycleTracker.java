/*
 * Observes every activity lifecycle event of the application and forwards destroy, pause and
 * resume to ActivityLifecycleAction instances. Each of these runs through
 * PermissionHelper.executeSafely with a matching ErrorDispatcher. Shared fields hold the
 * registered callbacks, weak activity references and per-activity states. startTracking registers
 * with the application again if needed. If the last resumed activity is still alive and recorded
 * as resumed, it posts a PostedAction for that activity on the main thread.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.clarity.ClarityConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Each element must be an ActivityEventCallback. registerCallback casts before adding, so a
     * wrong type fails at registration instead of later.
     */
    public final ArrayList callbacks;
    public final Application application;
    public final ClarityConfig config;
    /**
     * Held weakly, so the tracker alone does not keep a finished activity from being collected.
     */
    public WeakReference currentActivityRef;
    public WeakReference resumedActivityRef;
    /**
     * Looked up in startTracking by activity.hashCode(), and compared against LifecycleEvent
     * values.
     */
    public final LinkedHashMap activityStates;
    /**
     * Guards against registering this object with the application twice.
     */
    public boolean registered;
    public boolean started;

    public ActivityLifecycleTracker(Application application, ClarityConfig config) {
        NullChecks.checkParameter(application, "application");
        NullChecks.checkParameter(config, "config");
        this.application = application;
        this.config = config;
        this.callbacks = new ArrayList();
        this.activityStates = new LinkedHashMap();
        if (!this.registered) {
            application.registerActivityLifecycleCallbacks(this);
            this.registered = true;
        }
    }

    public final void registerCallback(Object callback) {
        ActivityEventCallback eventCallback = (ActivityEventCallback) callback;
        Logger3.debug("Register callback.");
        this.callbacks.add(eventCallback);
    }

    public final void startTracking() {
        if (!this.registered) {
            this.application.registerActivityLifecycleCallbacks(this);
            this.registered = true;
        }
        this.started = true;
        WeakReference weakReference = this.resumedActivityRef;
        if (weakReference != null) {
            Activity activity = (Activity) weakReference.get();
            // Acts only if the activity has not been collected and its recorded state is
            // ON_RESUME.
            if (activity != null && this.activityStates.get(activity.hashCode()) == LifecycleEvent.ON_RESUME) {
                // Posted to the main looper, so the action runs on the UI thread even when
                // startTracking is called from another thread.
                new Handler(Looper.getMainLooper()).post(new PostedAction(1, this, activity));
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        // Code 0 comes from the destroy callback, 1 from pause and 2 from resume. The
        // ErrorDispatcher receives the same code as its action.
        PermissionHelper.executeSafely(new ActivityLifecycleAction(this, activity, 0), new ErrorDispatcher(this, 0), null, 26);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        PermissionHelper.executeSafely(new ActivityLifecycleAction(this, activity, 1), new ErrorDispatcher(this, 1), null, 26);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        PermissionHelper.executeSafely(new ActivityLifecycleAction(this, activity, 2), new ErrorDispatcher(this, 2), null, 26);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
    }
}
