/*
 * Declares an abstract class with no members, usable only through subclasses.
 */
package com.ralrazo.event.miagenda;

public abstract class EmptyHolder {}
