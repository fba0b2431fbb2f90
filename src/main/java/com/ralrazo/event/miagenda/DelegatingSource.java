/*
 * Holds a FirebaseApp so it can be passed wherever a MarkerInterface3 is expected.
 */
package com.ralrazo.event.miagenda;

public final class DelegatingSource implements MarkerInterface3 {
    public final com.google.firebase.FirebaseApp delegate;

    public DelegatingSource(com.google.firebase.FirebaseApp delegate) {
        this.delegate = delegate;
    }
}
