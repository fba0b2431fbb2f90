/*
 * Copies a View's translation, elevation, scale and rotation into final floats so two snapshots
 * can be compared as plain values. equals checks all eight with ==, and hashCode folds the same
 * eight in the same order with multiplier 31.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSnapshot {
   public final float elevation;
   public final float rotation;
   public final float rotationX;
   public final float rotationY;
   public final float scaleX;
   public final float scaleY;
   public final float translationX;
   public final float translationY;

   /**
    * Values are read once; later changes to the view leave the snapshot as it was.
    */
   public ViewSnapshot(View view) {
      this.translationX = view.getTranslationX();
      this.translationY = view.getTranslationY();
      WeakHashMap map = ViewCompatState.viewMap;
      this.elevation = ViewCompatUtils.getElevation(view);
      this.scaleX = view.getScaleX();
      this.scaleY = view.getScaleY();
      this.rotationX = view.getRotationX();
      this.rotationY = view.getRotationY();
      this.rotation = view.getRotation();
   }

   @Override
   public boolean equals(Object object) {
      if (!(object instanceof ViewSnapshot)) {
         return false;
      } else {
         ViewSnapshot other = (ViewSnapshot)object;
         boolean same;
         // Float == treats 0.0 and -0.0 as equal, which is why hashCode maps both to the same
         // value.
         if (other.translationX == this.translationX && other.translationY == this.translationY && other.elevation == this.elevation && other.scaleX == this.scaleX && other.scaleY == this.scaleY && other.rotationX == this.rotationX && other.rotationY == this.rotationY && other.rotation == this.rotation) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public int hashCode() {
      float value = this.translationX;
      byte zero = 0;
      int hash;
      // Either zero hashes to 0, keeping hashCode consistent with equals; floatToIntBits alone
      // gives -0.0 a different bit pattern.
      if (value != 0.0F) {
         hash = Float.floatToIntBits(value);
      } else {
         hash = 0;
      }

      // The running total is multiplied by 31 before each next field is added; a snapshot whose
      // eight fields are all zero hashes to 0.
      hash = hash * 31;
      value = this.translationY;
      int bits;
      if (value != 0.0F) {
         bits = Float.floatToIntBits(value);
      } else {
         bits = 0;
      }

      hash = (hash + bits) * 31;
      value = this.elevation;
      if (value != 0.0F) {
         bits = Float.floatToIntBits(value);
      } else {
         bits = 0;
      }

      hash = (hash + bits) * 31;
      value = this.scaleX;
      if (value != 0.0F) {
         bits = Float.floatToIntBits(value);
      } else {
         bits = 0;
      }

      hash = (hash + bits) * 31;
      value = this.scaleY;
      if (value != 0.0F) {
         bits = Float.floatToIntBits(value);
      } else {
         bits = 0;
      }

      hash = (hash + bits) * 31;
      value = this.rotationX;
      if (value != 0.0F) {
         bits = Float.floatToIntBits(value);
      } else {
         bits = 0;
      }

      hash = (hash + bits) * 31;
      value = this.rotationY;
      if (value != 0.0F) {
         bits = Float.floatToIntBits(value);
      } else {
         bits = 0;
      }

      hash = (hash + bits) * 31;
      value = this.rotation;
      // The last field is added without a further multiply by 31.
      bits = zero;
      if (value != 0.0F) {
         bits = Float.floatToIntBits(value);
      }

      return hash + bits;
   }
}
