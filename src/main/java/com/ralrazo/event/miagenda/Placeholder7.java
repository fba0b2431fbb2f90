/*
 * Abstract class with no members; subclasses inherit only its type.
 */
package com.ralrazo.event.miagenda;

public abstract class Placeholder7 {
}
