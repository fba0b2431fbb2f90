/*
 * Empty marker interface: it declares no methods, so implementing it only adds a type.
 */
package com.ralrazo.event.miagenda;

public interface LifecycleMarker {
}
