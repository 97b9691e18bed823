/*
 * Corner size expressed as a fraction of the shorter side of the bounds, with value equality on
 * that fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSizeSpec {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // E.g. percent 0.5 on a 100 by 40 rect gives 20.
        return Math.min(bounds.width(), bounds.height()) * this.percent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCornerSize)) {
            return false;
        }
        // Compares with float ==, so two separate instances holding NaN are not equal.
        return this.percent == ((RelativeCornerSize) other).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Formats the fraction times 100, truncated to an int, with a % suffix; e.g. 0.255 gives
        // 25.
        return StringUtil.appendWithSuffix((int) (this.percent * 100.0f), "%", builder);
    }
}
