/*
 * List type that also carries Kotlin's KMutableList marker; it adds no members.
 */
package com.ralrazo.event.miagenda;

import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public interface ExtendedSource extends List, KMutableList {
}
