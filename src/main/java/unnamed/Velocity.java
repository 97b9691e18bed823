/*
 * A velocity kept as one long, with static helpers that unpack the components, do arithmetic on
 * each component and repack the result. The instance form only wraps the long for equality,
 * hashing and printing.
 */
package unnamed;

// Packs two floats into one long: x in the high 32 bits, y in the low 32 bits.
@JvmInline
public final class Velocity {
    public final long packedValue;

    public Velocity(long j) {
        this.packedValue = j;
    }

    /**
     * Bit 0 of the mask keeps the stored x and bit 1 keeps the stored y; a clear bit takes the
     * given float instead. For example, mask 1 with f2 = 3 keeps x and sets y to 3.
     */
    public static long copy(long j, int i, float f, float f2) {
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : f;
        float y = (i & 2) != 0 ? Float.intBitsToFloat((int) (j & 4294967295L)) : f2;
        // Masking y's bits with 4294967295L stops a negative int's sign extension from overwriting
        // x in the high half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final float getX(long j) {
        // The right shift brings x's bits down, and the int cast drops the sign-extended upper
        // half.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final long minus(long j, long j2) {
        // Subtraction works per component: (5, 2) minus (1, 3) gives (4, -1).
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        // Addition works per component; swapping the operands does not change either float sum.
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    public static final long times(float f, long j) {
        // Scales both components by f: 2 times (3, -1) gives (6, -2).
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) * f;
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    public static String format(long j) {
        // Produces text such as "(1.5, -2.0) px/sec".
        return "(" + getX(j) + ", " + getY(j) + ") px/sec";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Velocity) {
            long other = ((Velocity) obj).packedValue;
            // Equality compares raw bits, so velocities with 0.0 and -0.0 differ, while NaN
            // components with identical bits are equal.
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
