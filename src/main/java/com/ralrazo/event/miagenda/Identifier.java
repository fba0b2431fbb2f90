package com.ralrazo.event.miagenda;

/**
 * Base of the identifying values (UserId).
 */
public abstract class Identifier {
}
