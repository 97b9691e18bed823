/*
 * Computes a two-axis fling velocity from a tracker, passing each component of a packed limit to
 * its axis tracker and packing the results.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class FlingVelocityLimiter {
   public final Object delegate;

   public FlingVelocityLimiter() {
      this.delegate = new PlanarVelocityTracker();
   }

   public FlingVelocityLimiter(ByteArrayInputStream byteArrayInputStream) {
      this.delegate = byteArrayInputStream;
   }

   /**
    * Works only for instances built with the no-argument constructor, because the delegate is cast
    * to PlanarVelocityTracker.
    */
   public long limitVelocity(long velocity) {
      PlanarVelocityTracker tracker = (PlanarVelocityTracker) this.delegate;
      tracker.getClass();
      // Both components must be strictly greater than zero, so zero, negative and NaN values all
      // take the failure path.
      if (!(PackedVelocity.x(velocity) > 0.0F) || !(PackedVelocity.y(velocity) > 0.0F)) {
         ArgumentChecks.fail(
            "maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(velocity)
         );
      }

      float x = tracker.xTracker.calculateVelocity(PackedVelocity.x(velocity));
      float y = tracker.yTracker.calculateVelocity(PackedVelocity.y(velocity));
      return VelocityPacking.pack(x, y);
   }
}
