/*
 * Packs the single float from a10.c(first, second) into both halves of the result, so the high and
 * low halves read back the same value.
 */
package unnamed;

public final class DelegatedOp implements PackedFloatOperation
{
    @Override
    public final long apply(long first, long second)
    {
        float value = a10.c(first, second);
        long result = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
        int tag = sgb.a;
        return result;
    }
}
