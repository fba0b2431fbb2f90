/*
 * Marker interface that adds nothing to ReadableMessage beyond a new type.
 */
package com.ralrazo.event.miagenda;

public interface LiteMessage extends ReadableMessage {}
