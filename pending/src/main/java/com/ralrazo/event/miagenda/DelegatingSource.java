package com.ralrazo.event.miagenda;

/**
 * Holds only the given delegate; declares nothing else.
 */
public final class DelegatingSource implements MarkerInterface3 {
    public final AppComponentHolder delegate;

    public DelegatingSource(AppComponentHolder delegate) {
        this.delegate = delegate;
    }
}
