/*
 * Declares an abstract class with no members of its own.
 */
package com.ralrazo.event.miagenda;

public abstract class DerivedBase extends o00O0OO0 {
}
