/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.ralrazo.event.miagenda;

public interface Placeholder4 {
}
