/*
 * Builds an Android RenderEffect blur. When both radii are zero it returns a zero-offset effect
 * instead, which leaves content unchanged; otherwise edgeTreatment is mapped to a tile mode.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffects {
    public static RenderEffect createBlur(float radiusX, float radiusY, int edgeTreatment) {
        if (radiusX == 0.0f && radiusY == 0.0f) {
            return RenderEffect.createOffsetEffect(0.0f, 0.0f);
        }
        return RenderEffect.createBlurEffect(radiusX, radiusY, TileModes.toTileMode(edgeTreatment));
    }
}
