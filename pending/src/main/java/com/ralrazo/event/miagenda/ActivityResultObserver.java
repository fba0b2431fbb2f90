/*
 * Ties one registered result key to an owner's lifecycle, working on the registry's shared
 * launchers map, pendingResults map and savedState bundle. On ON_START it installs a launcher for
 * the key, then hands the callback any result already waiting, first a raw one from pendingResults
 * and then a saved ActivityResult from the bundle after parsing it through the contract. On
 * ON_STOP only the launcher entry goes, so the key stays registered. On ON_DESTROY the whole key
 * is handed to the registry's unregister.
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ActivityResultObserver(ActivityResultRegistry activityResultRegistry, String str, ActivityResultCallback activityResultCallback, ActivityResultContract activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        ActivityResultRegistry activityResultRegistry = this.registry;
        Intrinsics.checkNotNullParameter(activityResultRegistry, "this$0");
        String str = this.key;
        Intrinsics.checkNotNullParameter(str, "$key");
        ActivityResultCallback activityResultCallback = this.callback;
        Intrinsics.checkNotNullParameter(activityResultCallback, "$callback");
        ActivityResultContract activityResultContract = this.contract;
        Intrinsics.checkNotNullParameter(activityResultContract, "$contract");
        LifecycleEvent lifecycleEvent2 = LifecycleEvent.ON_START;
        Map map = activityResultRegistry.launchers;
        // The launcher is put in the map before any waiting result is delivered, so a callback
        // that launches again finds it in place.
        if (lifecycleEvent2 == lifecycleEvent) {
            map.put(str, new ActivityResultLauncherImpl(activityResultContract, activityResultCallback));
            LinkedHashMap linkedHashMap = activityResultRegistry.pendingResults;
            // The entry is removed before the callback runs, so a result is delivered once even if
            // the callback throws or the observer sees ON_START again.
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                linkedHashMap.remove(str);
                activityResultCallback.onActivityResult(obj);
            }
            Bundle bundle = activityResultRegistry.savedState;
            // The two checks are independent, so a key holding both a pending value and a saved
            // ActivityResult gets two callbacks in this order.
            ActivityResult activityResult = (ActivityResult) MetadataParser.readParcelable(bundle, str);
            if (activityResult != null) {
                // The bundle entry is removed before parsing so a restored result is not delivered
                // again on the next ON_START.
                bundle.remove(str);
                activityResultCallback.onActivityResult(activityResultContract.parseResult(activityResult.OooO0oO, activityResult.OooO0oo));
                return;
            }
            return;
        }
        if (LifecycleEvent.ON_STOP == lifecycleEvent) {
            map.remove(str);
        } else if (LifecycleEvent.ON_DESTROY == lifecycleEvent) {
            activityResultRegistry.unregister(str);
        }
    }
}
