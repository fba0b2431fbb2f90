package com.ralrazo.event.miagenda;

/**
 * Marker interface that declares no members at all.
 */
public interface Marker3 { }
