/*
 * Joins ValueLookup and ExtendedCallback into one interface, adding no members.
 */
package com.ralrazo.event.miagenda;

public interface ContextPropertyProvider extends ValueLookup, ExtendedCallback {
}
