/*
 * Precomputed packed int pairs plus an exact equality test on packed longs.
 */
package com.ralrazo.event.miagenda;

public abstract class PackedIntPairs {
   public static final int ZERO_INDEX;
   public static final long RANGE_0_3;
   public static final long RANGE_1_3;
   public static final long RANGE_2_3;
   public static final long RANGE_4_3;

   // Each value packs one int into the upper 32 bits and another into the lower 32 bits
   static {
      ZERO_INDEX = 0;
      long high = 3;
      long highBits = high << 32;
      // The mask stops a negative low int from sign-extending over the high half; RANGE_1_3 is
      // 0x0000000300000001.
      RANGE_0_3 = 0 & 0xffffffffL | highBits;
      RANGE_1_3 = 1 & 0xffffffffL | highBits;
      RANGE_2_3 = highBits | 2 & 0xffffffffL;
      // Halves swap here: 4 is high and 3 low, giving 0x0000000400000003.
      RANGE_4_3 = high & 0xffffffffL | (long) 4 << 32;
   }

   public static final boolean areEqual(long first, long second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }
}
