package com.ralrazo.event.miagenda;

/** kotlin.jvm.internal.markers.KMappedMarker: marks a Java collection type as Kotlin's own. */
public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
