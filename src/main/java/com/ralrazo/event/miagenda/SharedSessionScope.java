/*
 * Marker interface combining TaskScope and SessionHost without adding members.
 */
package com.ralrazo.event.miagenda;

public interface SharedSessionScope extends TaskScope, SessionHost {
}
