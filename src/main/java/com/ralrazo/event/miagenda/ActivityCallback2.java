/*
 * Routes two activity callbacks to one action chosen by mode. onContextAvailable ignores its
 * context and calls onActivityReady with the stored activity, and onActivityReady in turn ignores
 * its argument. For any non-zero mode it does one-time injection bookkeeping on the activity,
 * which must be a Hilt_AllFragCallDetailAct or the cast fails.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.Caller.AllFragCallDetailAct;
import com.ralrazo.Caller.Hilt_AllFragCallDetailAct;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityCallback2 implements ActivityReadyListener, OnContextAvailableListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ActivityCallback2(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /** ComponentActivity hands the listener its context once one is available. */
    @Override
    public final void onContextAvailable(Context context) {
        onActivityReady(this.activity);
    }

    @Override
    public final void onActivityReady(ComponentActivity componentActivity) {
        switch (this.mode) {
            case 0: {
                // AppCompatActivity's own context-available listener: the served appcompat keeps its copy; nothing here builds mode 0
                return;
            }
            default: {
                Hilt_AllFragCallDetailAct hiltActivity = (Hilt_AllFragCallDetailAct) this.activity;
                // The injected flag is set before the component is fetched, so later calls through
                // either callback skip this block.
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    ActivityInjector injector =
                            (ActivityInjector) hiltActivity.generatedComponent();
                    AllFragCallDetailAct callDetailAct =
                            (AllFragCallDetailAct) UnsafeCasts.unsafeCast(hiltActivity);
                    // getClass() on the component throws NullPointerException when
                    // generatedComponent returned null.
                    injector.getClass();
                }
                return;
            }
        }
    }
}
