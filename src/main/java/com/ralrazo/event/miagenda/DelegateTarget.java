package com.ralrazo.event.miagenda;

/**
 * What a DataHolder's delegate field points at.
 */
public interface DelegateTarget {
}
