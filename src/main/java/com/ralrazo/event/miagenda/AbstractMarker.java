/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.ralrazo.event.miagenda;

public abstract class AbstractMarker {
}
