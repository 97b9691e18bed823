/*
 * Divides second by first half by half and keeps both quotients apart: first (2, 4) and second (6,
 * 8) give high 3 and low 2. A zero half in first yields an infinity or NaN under IEEE float
 * division.
 */
package unnamed;

public final class PairwiseRatio implements PackedFloatOperation
{
    @Override
    public final long apply(long first, long second)
    {
        float high = Float.intBitsToFloat((int) (second >> 32)) / Float.intBitsToFloat((int) (first >> 32));
        float low = Float.intBitsToFloat((int) (second & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (first & 0xFFFFFFFFL));
        long result = (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 0xFFFFFFFFL;
        int tag = sgb.a;
        return result;
    }
}
