/*
 * Declares an empty abstract class with no members, state or behavior.
 */
package com.ralrazo.event.miagenda;

public abstract class AbstractMarker2 {}
