/*
 * Interpolator that maps input in 0 to 1 through a table of evenly spaced samples, clamping the
 * ends to exactly 0 and 1.
 */
package com.ralrazo.event.miagenda;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
   public final float[] values;
   public final float step;
   
   public LookupInterpolator(float[] values) {
      this.values = values;
      // Spacing between samples in input units; at least two samples are needed, and five samples
      // give a step of 0.25.
      this.step = 1.0F / (float)(values.length - 1);
   }

   @Override
   public final float getInterpolation(float input) {
      if (input >= 1.0F) {
         return 1.0F;
      } else if (input <= 0.0F) {
         return 0.0F;
      } else {
         float[] samples = this.values;
         int scaledIndex = (int)((float)(samples.length - 1) * input);
         int lastStart = samples.length - 2;
         // The min keeps index + 1 inside the array. For example, with five samples and input 0.6,
         // index 2 is chosen and the fraction passed on is (0.6 - 0.5) / 0.25 = 0.4.
         int index = Math.min(scaledIndex, lastStart);
         float stepSize = this.step;
         float startValue = samples[index];
         return TextHelper.scaledDifference(samples[index + 1], startValue, (input - (float)index * stepSize) / stepSize, startValue);
      }
   }
}
