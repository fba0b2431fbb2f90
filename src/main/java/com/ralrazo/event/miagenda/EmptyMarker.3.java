package com.ralrazo.event.miagenda;

/**
 * Has no fields or methods, so instances differ only by identity.
 */
public final class EmptyMarker {}
