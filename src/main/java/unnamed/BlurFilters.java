/*
 * Builds a blur mask filter of the given radius in normal blur style.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

public final class BlurFilters {
    public static final BlurMaskFilter createBlurFilter(float radius) {
        return new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
    }
}
