/*
 * Switch lookup table that gives the Lottie polystar shape types STAR and POLYGON the case numbers
 * 1 and 2 by ordinal. A type missing at runtime is skipped, and its slot stays 0.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.model.content.PolystarShape;

public abstract class ShapeSwitchMap {
   public static final int[] $SwitchMap$com$calendar$event$miagenda$StarShapeType = new int[PolystarShape.Type.values().length];

   static {
      try {
         $SwitchMap$com$calendar$event$miagenda$StarShapeType[PolystarShape.Type.STAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$StarShapeType[PolystarShape.Type.POLYGON.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
