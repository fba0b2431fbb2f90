package com.ralrazo.event.miagenda;

import kotlin.jvm.internal.markers.KMutableSet;

/** Marks a mutable Kotlin set type (kotlin.jvm.internal.markers.KMutableSet under a new name). */
public interface MutableSetMarker extends KMutableSet {
}
