/*
 * Holds mutable scale, offset, focus and start-time values; the constructor starts both axes at
 * unit scale and caps the maximum scale at 8.
 */
package com.ralrazo.event.miagenda;

public final class ScaleState {
   public float maxScale;
   public float offsetX;
   public float offsetY;
   public float pivotOffset;
   public float focusX;
   public float focusY;
   public float scaleX;
   public float scaleY;
   public long startTime;

   public ScaleState() {
      int origin = hk2.OooO0OO;
      this.maxScale = 8.0F;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.startTime = hk2.OooO0O0;
   }
}
