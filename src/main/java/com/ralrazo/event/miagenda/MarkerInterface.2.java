package com.ralrazo.event.miagenda;

/**
 * Declares no members; it serves only as a type tag.
 */
public interface MarkerInterface {
}
