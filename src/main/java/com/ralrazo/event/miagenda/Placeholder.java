/*
 * Empty final class carrying no state or behaviour of its own.
 */
package com.ralrazo.event.miagenda;

public final class Placeholder {
}
