/*
 * An empty abstract base type with no members or behaviour of its own.
 */
package com.ralrazo.event.miagenda;

public abstract class ConfigBase {
}
