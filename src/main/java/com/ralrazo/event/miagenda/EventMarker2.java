/*
 * An empty marker interface with no members to implement.
 */
package com.ralrazo.event.miagenda;

public interface EventMarker2 {
}
