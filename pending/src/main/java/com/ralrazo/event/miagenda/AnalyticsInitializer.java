/*
 * Sets up app-level session tracking when constructed. It initializes the component holder first.
 * When the application context is an Application, it registers activity lifecycle callbacks and
 * starts a SessionTask in a scope built from the given coroutine context.
 */
package com.ralrazo.event.miagenda;

import android.app.Application;
import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class AnalyticsInitializer {
    public final AppComponentHolder app;
    public final SessionStore session;

    public AnalyticsInitializer(AppComponentHolder appComponentHolder, SessionStore sessionStore, CoroutineContext coroutineContext, MarkerInterface3 sessionHandler) {
        this.app = appComponentHolder;
        this.session = sessionStore;
        // Initialization runs before the application context is read. When that context is not an
        // Application, nothing is registered or launched.
        appComponentHolder.initialize();
        Context applicationContext = appComponentHolder.application.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(ActivityCallbacks.INSTANCE);
            ActivityUtils.launchCollection(CoroutineScopeKt.createScope(coroutineContext), null, null, new SessionTask(this, coroutineContext, sessionHandler, null), 3);
            return;
        }
        applicationContext.getClass().toString();
    }
}
