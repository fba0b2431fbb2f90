package com.ralrazo.event.miagenda;

/**
 * Has no members; subclasses share only this base type.
 */
public abstract class AbstractMarker {
}
