package com.ralrazo.event.miagenda;

/**
 * Declares no members and only names KeyHandler under this type.
 */
public interface KeyHandlerContract extends KeyHandler {
}
