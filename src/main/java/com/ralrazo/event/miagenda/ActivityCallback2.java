package com.ralrazo.event.miagenda;

import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.Caller.AllFragCallDetailAct;
import com.ralrazo.Caller.Hilt_AllFragCallDetailAct;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Mode 0 sets up the AppCompat delegate. Any other mode injects a Hilt_AllFragCallDetailAct, and
 * the cast fails for any other activity.
 */
public final class ActivityCallback2 implements ActivityReadyListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ActivityCallback2(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityReady(ComponentActivity componentActivity) {
        switch (this.mode) {
            case 0: {
                AppCompatActivity appCompatActivity = this.activity;
                ActivityDelegate delegate = appCompatActivity.OooO0o();
                ActivityDelegateImpl delegateImpl = (ActivityDelegateImpl) delegate;
                final LayoutInflater layoutInflater = LayoutInflater.from(
                        delegateImpl.context);
                // Install the delegate as the inflater's factory if none is set yet.
                if (layoutInflater.getFactory() == null) {
                    // LayoutInflater allows a factory to be set only once and throws
                    // IllegalStateException on a second set, hence the getFactory check.
                    layoutInflater.setFactory2(delegateImpl);
                } else {
                    final boolean isCorrectFactory = layoutInflater.
                            getFactory2()
                            instanceof ActivityDelegateImpl;
                }
                appCompatActivity.getSavedStateRegistry()
                        .OooO00o("androidx:appcompat");
                // Runs after the inflater factory and the saved-state lookup under
                // "androidx:appcompat".
                delegate.onCreate();
                return;
            }
            default: {
                Hilt_AllFragCallDetailAct hiltActivity = (Hilt_AllFragCallDetailAct) this.activity;
                // The injected flag makes injection happen at most once, even if this callback
                // fires again.
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    ActivityInjector injector =
                            (ActivityInjector) hiltActivity.generatedComponent();
                    AllFragCallDetailAct callDetailAct =
                            (AllFragCallDetailAct) UnsafeCasts.unsafeCast(hiltActivity);
                    // getClass() throws NullPointerException if generatedComponent() returned
                    // null.
                    injector.getClass();
                }
                return;
            }
        }
    }
}
