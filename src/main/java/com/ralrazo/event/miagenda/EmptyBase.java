/*
 * Declares an abstract class with no members or behavior of its own.
 */
package com.ralrazo.event.miagenda;

public abstract class EmptyBase {}
