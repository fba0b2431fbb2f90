/*
 * Wraps a packed Compose text range long, comparing and hashing by that long alone; format prints
 * the high 32 bits, then the low 32.
 */
package com.ralrazo.event.miagenda;

public final class TextRange {
   public static final int ZERO_INT = 0;
   public static final long ZERO_RANGE = androidx.compose.ui.text.TextRangeKt.TextRange(0, 0);
   public final long packedValue;

   public TextRange(long packedValue) {
      this.packedValue = packedValue;
   }

   public static String format(long range) {
      StringBuilder builder = new StringBuilder("TextRange(");
      builder.append((int)(range >> 32));
      builder.append(", ");
      // Each half is cast to int, so both keep their sign; e.g. 0x0000000200000005 splits into 2
      // and 5.
      return ArrayUtils.appendIntThenChar(builder, (int)(range & 4294967295L), ')');
   }

   @Override
   public boolean equals(Object object) {
      boolean equal;
      // Null or any other type is never equal.
      if (object instanceof TextRange) {
         long otherValue = ((TextRange)object).packedValue;
         if (this.packedValue == otherValue) {
            equal = true;
            return equal;
         }
      }

      equal = false;
      return equal;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return format(this.packedValue);
   }
}
