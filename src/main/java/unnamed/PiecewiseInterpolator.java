/*
 * Interpolator that maps inputs strictly between 0 and 1 linearly between evenly spaced samples,
 * and returns exactly 0 or 1 at and beyond the ends.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
   public final float[] values;
   public final float stepSize;

   public PiecewiseInterpolator(float[] values) {
      this.values = values;
      // Needs at least two samples; with five samples stepSize is 0.25.
      this.stepSize = 1.0F / (float)(values.length - 1);
   }

   @Override
   public final float getInterpolation(float input) {
      if (input >= 1.0F) {
         return 1.0F;
      } else if (input <= 0.0F) {
         return 0.0F;
      } else {
         float[] values = this.values;
         // With five samples and input 0.6, 4 × 0.6 = 2.4 gives index 2, start 0.5 and fraction
         // 0.4 between values[2] and values[3]. The min keeps lowerIndex + 1 within the array.
         int lowerIndex = Math.min((int)((float)(values.length - 1) * input), values.length - 2);
         float start = (float)lowerIndex * this.stepSize;
         float end = this.stepSize;
         // Interpolates linearly between the two neighbouring samples.
         return FloatOps.differenceTimesPlus(this.values[lowerIndex + 1], this.values[lowerIndex], (input - start) / end, this.values[lowerIndex]);
      }
   }
}
