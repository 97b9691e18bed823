/*
 * Divides second's high float by first's high float and stores the quotient in both halves; the
 * low halves are ignored, so high 2 and 6 give (3, 3).
 */
package unnamed;

public final class Quotient implements PackedFloatOperation
{
    @Override
    public final long apply(long first, long second)
    {
        float quotient = Float.intBitsToFloat((int) (second >> 32)) / Float.intBitsToFloat((int) (first >> 32));
        long result = (long) Float.floatToRawIntBits(quotient) << 32 | Float.floatToRawIntBits(quotient) & 0xFFFFFFFFL;
        int tag = sgb.a;
        return result;
    }
}
