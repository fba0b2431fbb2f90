/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ralrazo.event.miagenda;

public abstract class BaseAnimation {
}
