/*
 * Divides each float half of second by the matching half of first and writes the larger quotient
 * into both halves. First (2, 4) and second (6, 8) give 3 and 2, so both halves hold 3. A zero
 * half in first yields an infinity or NaN under IEEE division.
 */
package unnamed;

public final class MaxRatio implements PackedFloatOperation
{
    @Override
    public final long apply(long first, long second)
    {
        float max = Math.max(Float.intBitsToFloat((int) (second >> 32)) / Float.intBitsToFloat((int) (first >> 32)),
                Float.intBitsToFloat((int) (second & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (first & 0xFFFFFFFFL)));
        long result = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xFFFFFFFFL;
        int tag = sgb.a;
        return result;
    }
}
