package com.ralrazo.event.miagenda;

/**
 * Base of the extension fields of messages.
 */
public abstract class ExtensionBase {
}
