/*
 * Declares an empty abstract base type with no state or behaviour.
 */
package com.ralrazo.event.miagenda;

public abstract class BaseDescriptor {
}
