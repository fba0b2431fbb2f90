/*
 * Mutable holder for three ints, set together by the constructor.
 */
package com.ralrazo.event.miagenda;

public final class IntTriple {
   public int valueA;
   public int valueB;
   public int valueC;

   public IntTriple(int valueA, int valueB, int valueC) {
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
   }
}
