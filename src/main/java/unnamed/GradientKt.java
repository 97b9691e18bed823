/*
 * Builds an android LinearGradient from two points packed into longs, a color list and optional
 * stops. A separate helper computes an offset relative to a start/end range.
 */
package unnamed;

import android.graphics.LinearGradient;

import java.util.Iterator;
import java.util.List;

public final class GradientKt {
    public static final LinearGradient createLinearGradient(long start, long end, List colors, List colorStops, int tileMode) {
        float[] stops = null;
        // Without stops, at least two colors are required; with stops, both lists must be the same
        // size. Either failure is reported through ei.c and returns null.
        if (colorStops == null) {
            if (colors.size() < 2) {
                ei.c("colors must have length of at least 2 if colorStops is omitted.");
                return null;
            }
        } else if (colors.size() != colorStops.size()) {
            ei.c("colors and colorStops arguments must have equal length.");
            return null;
        }
        // In each long, the high 32 bits hold the raw float bits of x and the low 32 bits hold y.
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 4294967295L));
        float endX = Float.intBitsToFloat((int) (end >> 32));
        float endY = Float.intBitsToFloat((int) (end & 4294967295L));
        int size = colors.size();
        int[] argbColors = new int[size];
        for (int i = 0; i < size; i++) {
            argbColors[i] = hv2.i(((q82) colors.get(i)).a);
        }
        if (colorStops != null) {
            stops = new float[colorStops.size()];
            Iterator it = colorStops.iterator();
            int index = 0;
            while (it.hasNext()) {
                stops[index] = ((Number) it.next()).floatValue();
                index++;
            }
        }
        return new LinearGradient(startX, startY, endX, endY, argbColors, stops, xw.a(tileMode));
    }

    /**
     * Forward: an offset at or past start gives offset - start (start 3, end 8, offset 5 gives 2);
     * below start, it gives 0 if offset >= end - start, else offset. Reversed: an offset below end
     * - start returns offset; otherwise it returns end - start if offset < start, else offset -
     * start. When start >= end, the result is 0 reversed and end - start forward.
     */
    public static final int computeWrappedOffset(int offset, int start, int end, boolean reversed) {
        if (start >= end) {
            return reversed ? 0 : end - start;
        }
        if (reversed ? end - start > offset : start <= offset) {
            if (!reversed) {
                return offset - start;
            }
        } else {
            if (reversed ? start > offset : end - start <= offset) {
                return reversed ? end - start : 0;
            }
            if (reversed) {
                return offset - start;
            }
        }
        return offset;
    }
}
