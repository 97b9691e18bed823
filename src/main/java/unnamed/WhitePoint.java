/*
 * Immutable chromaticity pair x, y, with a conversion to an XYZ triple scaled so Y = 1, plus
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // X = x / y and Z = (1 - x - y) / y, so x = 0.3127 and y = 0.3290 give about (0.9505, 1,
        // 1.0891). y = 0 gives infinite or NaN entries rather than an exception.
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which
            // matches how Float.hashCode treats them.
            if (!(obj instanceof WhitePoint) || Float.compare(this.x, ((WhitePoint) obj).x) != 0 || Float.compare(this.y, ((WhitePoint) obj).y) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
