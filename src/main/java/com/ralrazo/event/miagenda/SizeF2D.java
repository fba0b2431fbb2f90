/*
 * Mutable float width and height pair that defaults to 1 by 1 and prints as width x height, for
 * example "2.0x3.0".
 */
package com.ralrazo.event.miagenda;

public final class SizeF2D {
   public float height;
   public float width;
   
   public SizeF2D(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public SizeF2D() {
      this(1.0F, 1.0F);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.width);
      builder.append("x");
      builder.append(this.height);
      return builder.toString();
   }
}
