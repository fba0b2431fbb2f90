/*
 * Declares an empty abstract base class with no members.
 */
package com.ralrazo.event.miagenda;

public abstract class AbstractHolder {
}
