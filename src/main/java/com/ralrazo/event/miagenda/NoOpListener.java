/*
 * Listener implementation that declares no members of its own.
 */
package com.ralrazo.event.miagenda;

public final class NoOpListener implements Listener {
}
