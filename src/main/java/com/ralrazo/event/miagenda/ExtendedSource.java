package com.ralrazo.event.miagenda;

/**
 * Adds no members to MutableList; it only introduces a distinct type.
 */
public interface ExtendedSource extends MutableList {
}
