/*
 * Plain mutable holder: five public fields, no constructor logic or methods.
 */
package com.ralrazo.event.miagenda;

public final class ValueHolder7 {
   public int index;
   public Object value;
   public float offset;
   public float scale;
   public boolean flag;
}
