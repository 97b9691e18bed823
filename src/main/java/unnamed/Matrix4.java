/*
 * Treats a float array of 16 entries as a 4 x 4 matrix in column-major order, with the translation
 * in m[12] and m[13]. Static helpers work on raw arrays in place: set to identity, multiply,
 * translate by (x, y), map a packed 2D point, and map a rectangle's bounds. Each helper leaves
 * arrays shorter than 16 untouched; projectPoint instead returns its point unchanged. The Matrix4
 * wrapper holds one array and hashes it by content.
 */
package unnamed;

import java.util.Arrays;

/**
 * A 4 x 4 matrix backed by the 16 floats of [values].
 */
@ks6
public final class Matrix4 {
    public final float[] values;

    public Matrix4(float[] values) {
        this.values = values;
    }

    /**
     * Creates a 4 x 4 identity matrix suitable for transforming homogeneous 3D coordinates.
     */
    public static float[] identity() {
        return new float[] {
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f
        };
    }

    public static final long projectPoint(final long offset, final float[] m) {
        if (m.length < 16) {
            return offset;
        }

        // Input z is 0, so m[8] to m[11] drop out, and the z output is never computed.
        final float m00 = m[0],  m01 = m[1],  m03 = m[3];
        final float m10 = m[4],  m11 = m[5],  m13 = m[7];
        final float m30 = m[12], m31 = m[13], m33 = m[15];

        // The point is packed as float bits, with x in the high 32 bits and y in the low 32 bits.
        final float x = Float.intBitsToFloat((int) (offset >> 32));
        final float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));

        // M * [x; y; 0; 1]
        final float v31 = m03 * x + m13 * y + m33;
        // For example, a v31 of 0 makes the reciprocal infinite; it is reset to 0, and a finite
        // numerator then yields 0 for that coordinate.
        float invV31 = 1.0f / v31;
        // A non-finite divisor (Inf or NaN) is replaced by 0.
        if ((Float.floatToRawIntBits(invV31) & 0x7f800000) >= 0x7f800000) {
            invV31 = 0f;
        }

        final float px = (m00 * x + m10 * y + m30) * invV31;
        final float py = (m01 * x + m11 * y + m31) * invV31;
        // The y bits are masked to the low 32 bits so that a negative y does not sign-extend over
        // x.
        return ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(py) & 0xFFFFFFFFL);
    }

    /**
     * Convenience function that performs an in-place conversion from local bounds to destination
     * bounds, by converting all of the bounds' corners' coordinates to destination space and then
     * taking the min/max values of all of the translated coordinates.
     */
    public static final void transformBounds(final float[] m, kl8 bounds) {
        if (m.length < 16) {
            return;
        }

        final float m00 = m[0],  m01 = m[1],  m03 = m[3];
        final float m10 = m[4],  m11 = m[5],  m13 = m[7];
        final float m30 = m[12], m31 = m[13], m33 = m[15];

        // The fields a and b are used as the minimum x and y, and c and d as the maximum x and y.
        // The corners (a,b), (a,d), (c,b) and (c,d) are each projected the same way as in
        // projectPoint.
        float v31 = 1.0f / (m03 * bounds.a + m13 * bounds.b + m33);
        if ((Float.floatToRawIntBits(v31) & 0x7f800000) >= 0x7f800000) {
            v31 = 0f;
        }

        final float px0 = (m00 * bounds.a + m10 * bounds.b + m30) * v31;
        final float py0 = (m01 * bounds.a + m11 * bounds.b + m31) * v31;

        v31 = 1.0f / (m03 * bounds.a + m13 * bounds.d + m33);
        if ((Float.floatToRawIntBits(v31) & 0x7f800000) >= 0x7f800000) {
            v31 = 0f;
        }

        final float px1 = (m00 * bounds.a + m10 * bounds.d + m30) * v31;
        final float py1 = (m01 * bounds.a + m11 * bounds.d + m31) * v31;

        v31 = 1.0f / (m03 * bounds.c + m13 * bounds.b + m33);
        if ((Float.floatToRawIntBits(v31) & 0x7f800000) >= 0x7f800000) {
            v31 = 0f;
        }

        final float px2 = (m00 * bounds.c + m10 * bounds.b + m30) * v31;
        final float py2 = (m01 * bounds.c + m11 * bounds.b + m31) * v31;

        v31 = 1.0f / (m03 * bounds.c + m13 * bounds.d + m33);
        if ((Float.floatToRawIntBits(v31) & 0x7f800000) >= 0x7f800000) {
            v31 = 0f;
        }

        final float px3 = (m00 * bounds.c + m10 * bounds.d + m30) * v31;
        final float py3 = (m01 * bounds.c + m11 * bounds.d + m31) * v31;

        // Every corner is projected before any field is overwritten, and min and max keep a and b
        // the smallest even when the matrix flips or rotates the rectangle. For example, a
        // translation of (5, 7) turns bounds (0, 0, 2, 3) into (5, 7, 7, 10).
        bounds.a = Math.min(px0, Math.min(px1, Math.min(px2, px3)));
        bounds.b = Math.min(py0, Math.min(py1, Math.min(py2, py3)));
        bounds.c = Math.max(px0, Math.max(px1, Math.max(px2, px3)));
        bounds.d = Math.max(py0, Math.max(py1, Math.max(py2, py3)));
    }

    /**
     * Sets the 4 x 4 matrix to be the identity matrix suitable for transforming homogeneous 3D
     * coordinates.
     */
    public static final void setIdentity(final float[] m) {
        if (m.length < 16) {
            return;
        }

        m[0] = 1.0f;  m[1] = 0.0f;  m[2] = 0.0f;  m[3] = 0.0f;
        m[4] = 0.0f;  m[5] = 1.0f;  m[6] = 0.0f;  m[7] = 0.0f;
        m[8] = 0.0f;  m[9] = 0.0f; m[10] = 1.0f; m[11] = 0.0f;
        m[12] = 0.0f; m[13] = 0.0f; m[14] = 0.0f; m[15] = 1.0f;
    }

    /**
     * Mutates the matrix by multiplying this with [other].
     */
    public static final void multiply(final float[] m, final float[] other) {
        if (m.length < 16 || other.length < 16) {
            return;
        }

        // All 32 inputs are copied to locals first, because m is overwritten entry by entry while
        // later sums still need its old values. The copy also gives the right result when other is
        // the same array as m.
        final float lm00 = m[0], lm04 = m[4], lm08 = m[8],  lm12 = m[12];
        final float lm01 = m[1], lm05 = m[5], lm09 = m[9],  lm13 = m[13];
        final float lm02 = m[2], lm06 = m[6], lm10 = m[10], lm14 = m[14];
        final float lm03 = m[3], lm07 = m[7], lm11 = m[11], lm15 = m[15];

        final float rm00 = other[0], rm04 = other[4], rm08 = other[8],  rm12 = other[12];
        final float rm01 = other[1], rm05 = other[5], rm09 = other[9],  rm13 = other[13];
        final float rm02 = other[2], rm06 = other[6], rm10 = other[10], rm14 = other[14];
        final float rm03 = other[3], rm07 = other[7], rm11 = other[11], rm15 = other[15];

        // Each new m[4i+j] is the sum over k of old m[4i+k] times other[4k+j]. For example, when m
        // starts as identity, the result is a copy of other.
        m[0]  = lm00 * rm00 + lm01 * rm04 + lm02 * rm08 + lm03 * rm12;
        m[1]  = lm00 * rm01 + lm01 * rm05 + lm02 * rm09 + lm03 * rm13;
        m[2]  = lm00 * rm02 + lm01 * rm06 + lm02 * rm10 + lm03 * rm14;
        m[3]  = lm00 * rm03 + lm01 * rm07 + lm02 * rm11 + lm03 * rm15;

        m[4]  = lm04 * rm00 + lm05 * rm04 + lm06 * rm08 + lm07 * rm12;
        m[5]  = lm04 * rm01 + lm05 * rm05 + lm06 * rm09 + lm07 * rm13;
        m[6]  = lm04 * rm02 + lm05 * rm06 + lm06 * rm10 + lm07 * rm14;
        m[7]  = lm04 * rm03 + lm05 * rm07 + lm06 * rm11 + lm07 * rm15;

        m[8]  = lm08 * rm00 + lm09 * rm04 + lm10 * rm08 + lm11 * rm12;
        m[9]  = lm08 * rm01 + lm09 * rm05 + lm10 * rm09 + lm11 * rm13;
        m[10] = lm08 * rm02 + lm09 * rm06 + lm10 * rm10 + lm11 * rm14;
        m[11] = lm08 * rm03 + lm09 * rm07 + lm10 * rm11 + lm11 * rm15;

        m[12] = lm12 * rm00 + lm13 * rm04 + lm14 * rm08 + lm15 * rm12;
        m[13] = lm12 * rm01 + lm13 * rm05 + lm14 * rm09 + lm15 * rm13;
        m[14] = lm12 * rm02 + lm13 * rm06 + lm14 * rm10 + lm15 * rm14;
        m[15] = lm12 * rm03 + lm13 * rm07 + lm14 * rm11 + lm15 * rm15;
    }

    /**
     * Transforms this matrix in place by applying a translation by (x, y).
     */
    public static final void translate(final float[] m, final float x, final float y) {
        if (m.length < 16) {
            return;
        }

        // Only m[12] to m[15] change: each becomes its old value plus x times the matching entry
        // of the first four plus y times the matching entry of the next four. For example,
        // identity translated by (5, 7) gets m[12] = 5 and m[13] = 7, and projectPoint then maps
        // (1, 2) to (6, 9).
        final float lm00 = m[0], lm04 = m[4], lm08 = m[8],  lm12 = m[12];
        final float lm01 = m[1], lm05 = m[5], lm09 = m[9],  lm13 = m[13];
        final float lm02 = m[2], lm06 = m[6], lm10 = m[10], lm14 = m[14];
        final float lm03 = m[3], lm07 = m[7], lm11 = m[11], lm15 = m[15];

        m[12] = lm00 * x + lm04 * y + lm08 * 0f + lm12;
        m[13] = lm01 * x + lm05 * y + lm09 * 0f + lm13;
        m[14] = lm02 * x + lm06 * y + lm10 * 0f + lm14;
        m[15] = lm03 * x + lm07 * y + lm11 * 0f + lm15;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Matrix4) {
            return Intrinsics.areEqual(values, ((Matrix4) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash covers the array by content.
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        // Each printed line holds four consecutive entries, so under the column-major layout each
        // line shows one column.
        return hpc.f(
            "\n            |" + values[0] + " " + values[1] + " " + values[2] + " " + values[3] +
            "|\n            |" + values[4] + " " + values[5] + " " + values[6] + " " + values[7] +
            "|\n            |" + values[8] + " " + values[9] + " " + values[10] + " " + values[11] +
            "|\n            |" + values[12] + " " + values[13] + " " + values[14] + " " + values[15] +
            "|\n        "
        );
    }
}
