/*
 * Empty final subclass of PreferencesHolder that adds no members of its own.
 */
package com.ralrazo.event.miagenda;

public final class DefaultRecord extends PreferencesHolder {
}
