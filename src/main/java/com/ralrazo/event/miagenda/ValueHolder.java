/*
 * Mutable pair of a plain value and a RefNode reference.
 */
package com.ralrazo.event.miagenda;

public final class ValueHolder {
   public Object value;
   public RefNode ref;
}
