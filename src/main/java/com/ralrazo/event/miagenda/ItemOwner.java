package com.ralrazo.event.miagenda;

/**
 * Owns the entries that ItemBinding records.
 */
public interface ItemOwner {
}
