package com.ralrazo.event.miagenda;

/**
 * What owns a ContentItem (its owner field).
 */
public interface ContentOwner {
}
