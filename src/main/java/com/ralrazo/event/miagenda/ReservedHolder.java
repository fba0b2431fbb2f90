/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.ralrazo.event.miagenda;

public final class ReservedHolder {
}
