/*
 * Swaps each watched window's callback for a new i23 that holds this tracker, and turns activity
 * pause and resume into "hidden" and "visible" Visibility events. watchWindow keys its bookkeeping
 * in windowRegistry by window.hashCode(): the current callback, a weak handle to the window, and
 * an install count. dispatchEvent sends an event only when it comes from the activity whose hash
 * is in currentActivityHash and eventsDisabled is false. It then appends a UserInteraction to
 * every registered listener. The constructor hands this instance to the given e23 through OooO00o.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;
import com.microsoft.clarity.models.ingest.analytics.Visibility;
import com.microsoft.clarity.models.observers.UserInteraction;
import com.microsoft.clarity.models.telemetry.ErrorType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityTouchTracker implements m13 {
    public final ArrayList listeners;
    public final Handler mainHandler;
    public final le windowRegistry;
    public WeakReference ownerRef;
    public Integer currentActivityHash;
    public boolean eventsDisabled;
    public int activeCount;

    public ActivityTouchTracker(e23 tracker) {
        this.listeners = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.windowRegistry = new le(this);
        tracker.OooO00o(this);
    }

    public final void watchWindow(String owner, int id, Window window) {
        int hashCode = window.hashCode();
        le configHolder = this.windowRegistry;
        Integer num = (Integer) ((LinkedHashMap) configHolder.OooOO0).get(hashCode);
        // Give up on a window whose callback has already been replaced too often.
        if ((num != null ? num.intValue() : 0) > 5) {
            return;
        }
        // If the window's current callback is already an i23, it is not wrapped again.
        if (window.getCallback() instanceof i23) {
            return;
        }
        m23.OooO0O0("Watch touches for " + owner + " " + window + ".");
        i23 previousCallback = (i23) ((LinkedHashMap) configHolder.OooO).get(hashCode);
        // Before the new callback is installed, the one previously recorded under the same hash
        // has its OooOO0O flag cleared.
        if (previousCallback != null) {
            m23.OooO0O0("Had to deactivate the previously set callback.");
            previousCallback.OooOO0O = false;
        }
        i23 touchCallback = new i23(this, owner, id, window);
        window.setCallback(touchCallback);
        ((LinkedHashMap) configHolder.OooO).put(Integer.valueOf(hashCode), touchCallback);
        ((LinkedHashMap) configHolder.OooOO0O).put(Integer.valueOf(hashCode), new WeakReference(window));
        ActivityTouchTracker activityTouchTracker = (ActivityTouchTracker) configHolder.OooOO0o;
        Map map = (LinkedHashMap) activityTouchTracker.windowRegistry.OooOO0;
        Integer valueOf = Integer.valueOf(hashCode);
        Integer num2 = (Integer) ((LinkedHashMap) activityTouchTracker.windowRegistry.OooOO0).get(Integer.valueOf(hashCode));
        // Increments the install count for this hash, reading a missing entry as 0. This is the
        // count checked at the top of the method.
        map.put(valueOf, Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1));
    }

    @Override
    public final void OooO0O0(Exception exc, ErrorType errorType) {
        kx2.OooO0OO(exc, errorType);
    }

    public final void dispatchEvent(AnalyticsEvent analyticsEvent) {
        int hashCode = analyticsEvent.getActivityHashCode();
        Integer num = this.currentActivityHash;
        // A null currentActivityHash also drops the event, so nothing reaches listeners until a
        // current activity hash is set.
        if (num == null || hashCode != num.intValue()) {
            m23.OooO0O0("Dropping analytics event from an old activity.");
        } else {
            if (this.eventsDisabled) {
                return;
            }
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                d03 listener = (d03) it.next();
                // getClass() here throws NullPointerException for a null entry in the list before
                // it is used.
                listener.getClass();
                listener.OooO0oO.OooOOo0.add(new UserInteraction(analyticsEvent));
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        kx2.OooO0O0(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The event carries the time in milliseconds, the activity's simple class name and its
        // hash. It reaches listeners only if that hash equals currentActivityHash.
        dispatchEvent(new Visibility(System.currentTimeMillis(), activity.getClass().getSimpleName(), activity.hashCode(), "hidden"));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        dispatchEvent(new Visibility(System.currentTimeMillis(), activity.getClass().getSimpleName(), activity.hashCode(), "visible"));
    }
}
