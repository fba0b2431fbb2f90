/*
 * Implements LifecycleMarker while adding no members or behaviour of its own.
 */
package com.ralrazo.event.miagenda;

public final class NoOpCallback implements LifecycleMarker {
}
