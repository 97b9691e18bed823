/*
 * Converts values linearly by a fixed font scale: a divides by the scale and b multiplies by it,
 * so each undoes the other. For scale 2, a(16) is 8 and b(8) is 16.
 */
package unnamed;

public final class LinearFontScaleConverter implements FloatEasing {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public final float a(float f) {
        // A zero scale gives infinity, or NaN for a zero input, because float division does not
        // throw.
        return f / this.fontScale;
    }

    @Override
    public final String toString() {
        return MessageUtils.appendFloatAndChar(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }

    @Override
    public final float b(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which agrees with
        // Float.hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }
}
