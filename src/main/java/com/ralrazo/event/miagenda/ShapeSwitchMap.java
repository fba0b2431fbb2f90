package com.ralrazo.event.miagenda;

public abstract class ShapeSwitchMap {
   /**
    * Maps StarShapeType ordinals to case numbers, STAR to 1 and POLYGON to 2. Unlisted ordinals
    * stay 0.
    */
   public static final int[] $SwitchMap$com$calendar$event$miagenda$StarShapeType = new int[StarShapeType.values().length];

   static {
      try {
         $SwitchMap$com$calendar$event$miagenda$StarShapeType[StarShapeType.STAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$calendar$event$miagenda$StarShapeType[StarShapeType.POLYGON.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
