/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.ralrazo.event.miagenda;

public abstract class AbstractPlaceholder {
}
