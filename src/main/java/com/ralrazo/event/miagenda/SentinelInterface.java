/*
 * Declares an interface with no members, so implementers need provide nothing.
 */
package com.ralrazo.event.miagenda;

public interface SentinelInterface {
}
