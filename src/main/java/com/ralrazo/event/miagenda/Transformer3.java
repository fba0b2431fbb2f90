/*
 * Single-method interface mapping one object to another.
 */
package com.ralrazo.event.miagenda;

public interface Transformer3 {
    java.lang.Object transform(java.lang.Object obj);
}
