package com.ralrazo.event.miagenda;

/**
 * An entry of an ItemOwner (ItemBinding).
 */
public interface ItemEntry {
}
