/*
 * Exposes measurement operations as futures. Three of them check their required arguments, build a
 * suspend task that holds this manager and those arguments, start it on a coroutine scope made
 * with the IO dispatcher, and turn the result into a ListenableWorkResult through FutureBridge.
 * The status operation takes no arguments.
 */
package com.ralrazo.event.miagenda;

import android.net.Uri;
import android.view.InputEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each shown operation starts its suspend work on an IO-dispatched scope and returns it as a
 * future.
 */
public final class MeasurementManagerImpl extends d41 {
    /**
     * Set once in the constructor and never reassigned. The suspend tasks get this manager rather
     * than the service, and reach the service through this field.
     */
    public final MeasurementService source;

    public MeasurementManagerImpl(MeasurementService source) {
        super();
        this.source = source;
    }

    @NotNull
    @Override
    public ListenableWorkResult OooO0O0() {

        // createScope is called again on every request rather than reusing a stored scope.
        return FutureBridge.toFuture(
                ActivityUtils.collectAsync(
                        wx2.createScope(DispatchersHolder.IO),
                        new StatusSuspend(this, null)
                )
        );
    }

    @NotNull
    @Override
    public ListenableWorkResult OooO0OO(
            @NotNull Uri attributionSource,
            @Nullable InputEvent inputEvent
    ) {
        // attributionSource is checked before any work starts. inputEvent may be null.
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        return FutureBridge.toFuture(
                ActivityUtils.collectAsync(
                        wx2.createScope(DispatchersHolder.IO),
                        new InputEventSuspend(this, attributionSource, inputEvent, null)
                )
        );
    }

    @NotNull
    @Override
    public ListenableWorkResult OooO0Oo(@NotNull Uri trigger) {

        // The check runs before any scope is created, so a null trigger fails at once and starts
        // no work.
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return FutureBridge.toFuture(
                ActivityUtils.collectAsync(
                        wx2.createScope(DispatchersHolder.IO),
                        new UriCollectSuspend(this, trigger, null)
                )
        );
    }

    @NotNull
    public ListenableWorkResult OooO0o(@NotNull EmptyHolder request) {

        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    @NotNull
    public ListenableWorkResult OooO0o0(@NotNull qx deletionRequest) {

        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }

    @NotNull
    public ListenableWorkResult OooO0oO(@NotNull WebTriggerRequest request) {

        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
