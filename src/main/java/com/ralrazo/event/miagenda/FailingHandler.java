/*
 * Resolvable future whose setException always ends in a NullPointerException, since throw null
 * raises one.
 */
package com.ralrazo.event.miagenda;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class FailingHandler extends AbstractResolvableFuture {
    @Override
    public final boolean setException(Throwable t) {
        throw null;
    }
}
