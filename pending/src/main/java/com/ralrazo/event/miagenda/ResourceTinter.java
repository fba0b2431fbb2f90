/*
 * Lazily created process-wide singleton around a ResourceManager. get triggers initialize, which
 * builds the instance and its ResourceManager and installs a ResourceManagerHook while holding the
 * manager's monitor. getDrawable and getColorFilter delegate to ResourceManager under a lock. The
 * static applyTint works on a drawable directly, setting or clearing its color filter from a
 * TintInfo and a state set.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class ResourceTinter {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public static ResourceTinter instance;
    public ResourceManager resources;

    /**
     * Both get and initialize synchronize on the class, so two threads cannot each see null and
     * create separate instances.
     */
    public static synchronized ResourceTinter get() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    public final synchronized Drawable getDrawable(Context context, int id) {
        ResourceManager manager = resources;
        return manager.getDrawable(context, id);
    }

    public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        return ResourceManager.createColorFilter(color, mode);
    }

    public static synchronized void initialize() {
        if (instance == null) {
            ResourceTinter newInstance = new ResourceTinter();
            instance = newInstance;
            newInstance.resources = ResourceManager.create();
            ResourceManager synchronizedResources = instance.resources;
            ResourceManagerHook hook = new ResourceManagerHook();
            synchronized (synchronizedResources) {
                synchronizedResources.hook = hook;
            }
        }
    }

    /**
     * Acts only when mutate returns the same drawable. If mutate returns a different object,
     * nothing is applied to either drawable.
     */
    public static void applyTint(Drawable drawable, TintInfo tintInfo, int[] stateSet) {
        PorterDuff.Mode defaultMode = ResourceManager.DEFAULT_TINT_MODE;
        int[] drawableState = drawable.getState();
        int[] emptyState = DrawableStates.EMPTY_STATE;

        if (drawable.mutate() == drawable) {
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                // Invalidate the drawable with an empty state set.
                drawable.setState(new int[0]);
                // Restore the current state set.
                drawable.setState(drawableState);
            }

            // If only hasTint is set, the filter uses the tint color for stateSet with
            // DEFAULT_TINT_MODE. If only hasTintMode is set, tintList is null and a null filter is
            // set. If neither is set, the filter is cleared.
            boolean dirty = tintInfo.hasTintMode;
            if (dirty || tintInfo.hasTint) {
                ColorStateList tintList;
                if (tintInfo.hasTint) {
                    tintList = tintInfo.tint;
                } else {
                    tintList = null;
                }
                PorterDuff.Mode tintMode;
                if (dirty) {
                    tintMode = tintInfo.tintMode;
                } else {
                    tintMode = ResourceManager.DEFAULT_TINT_MODE;
                }
                PorterDuffColorFilter colorFilter;
                if (tintList != null && tintMode != null) {
                    // getColorForState returns 0 when the tint list has no color matching stateSet
                    // and no default color.
                    colorFilter = ResourceManager.createColorFilter(tintList.getColorForState(stateSet, 0), tintMode);
                } else {
                    colorFilter = null;
                }
                drawable.setColorFilter(colorFilter);
            } else {
                drawable.clearColorFilter();
            }
        }
    }
}
