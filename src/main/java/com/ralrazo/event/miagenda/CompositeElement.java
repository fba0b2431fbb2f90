package com.ralrazo.event.miagenda;

/**
 * One of the two types that AbstractCompositeBase joins.
 */
public interface CompositeElement {
}
