package com.ralrazo.event.miagenda;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only Kotlin map entry type (kotlin.jvm.internal.markers.KMappedMarker under a new name). */
public interface ImmutableJavaType extends KMappedMarker {
}
