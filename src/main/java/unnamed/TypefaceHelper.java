/*
 * Builds a typeface from a family name, a weight and a style index, and evaluates a cubic Bezier
 * polynomial.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHelper {
    public static Typeface createTypeface(String fontFamily, TextWeight fontWeight, int i) {
        // Normal weight with style 0 and no family name returns Typeface.DEFAULT without creating
        // a new typeface.
        if (i == 0 && ObjectUtilsKt.objectEquals(fontWeight, TextWeight.NORMAL)) {
            if (fontFamily == null || fontFamily.length() == 0) {
                return Typeface.DEFAULT;
            }
        }

        Typeface typeface;
        if (fontFamily == null) {
            typeface = Typeface.DEFAULT;
        } else {
            typeface = Typeface.create(fontFamily, 0);
        }
        // Only style 1 asks for italic; other nonzero styles stay upright but still skip the
        // shortcut above.
        return Typeface.create(typeface, fontWeight.weight, i == 1);
    }
    /**
     * Cubic Bernstein form at parameter f, with start f2, control points f3 and f4, and end f5; f
     * = 0 gives f2 and f = 1 gives f5.
     */
    public static double bezierValue(float f, float f2, float f3, float f4, float f5) {
        double d = f;
        double d1 = 1.0 - d;
        return f4 * 3.0 * d1 * d * d + (f3 * 3.0 * d1 * d1 * d + f2 * d1 * d1 * d1) + f5 * f * f * f;
    }
}
