/*
 * Reads the auto-focus and auto-exposure mode lists from wrapped camera characteristics, passing
 * an array holding only 0 as the wrapper's fallback. The exposure helper settles on one supported
 * mode.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Objects;

public final class CameraModesKt {
   public static final AvailableModes getAfAvailableModes(CameraCharacteristicsWrapper $this$getAfAvailableModes) {
      CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES;
      Object modes = Objects.requireNonNull($this$getAfAvailableModes.get(key, new int[]{0}));

      return new AvailableModes((int[]) modes);
   }

   public static final int resolveAeMode(CameraCharacteristicsWrapper $this$resolveAeMode, int candidate) {
      CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
      Object modes = Objects.requireNonNull($this$resolveAeMode.get(key, new int[]{0}));

      // The candidate is used if listed; otherwise 1 if listed, else 0. For example, modes {0, 1}
      // with candidate 3 give 1, and modes {0} give 0.
      if (ArraysKt.contains((int[]) modes, candidate)) {
         return candidate;
      } else {
         // Fall back to the plain auto-exposure mode, else off
         modes = Objects.requireNonNull($this$resolveAeMode.get(key, new int[]{0}));

         if (ArraysKt.contains((int[]) modes, 1)) {
            return 1;
         } else {
            return 0;
         }
      }
   }
}
