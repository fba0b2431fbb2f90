/*
 * Forwards each received result to the shared result callback, but only after touching the
 * delegate field, which throws if it is null.
 */
package com.ralrazo.event.miagenda;

public final class ListenerBridge
        extends ListenerBase
        implements ResultListener {

    public CommonSpecKey delegate;

    @Override
    public final void onResult(Releasable result) {
        // null check on the delegate
        delegate.getClass();

        SharedLambdas.RESULT_CALLBACK.invoke(result);
    }
}
