/*
 * Abstract class with no fields or methods, so it can only be subclassed, never instantiated
 * directly.
 */
package com.ralrazo.event.miagenda;

public abstract class EmptyBase3 {}
