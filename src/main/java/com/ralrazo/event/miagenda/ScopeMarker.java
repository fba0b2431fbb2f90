/*
 * Marker interface that adds no members to MessageOrBuilder; implementing it only tags a type.
 */
package com.ralrazo.event.miagenda;

public interface ScopeMarker extends MessageOrBuilder {
}
