/*
 * Operations on longs that each pack two floats as raw bits, one in the high 32 bits and one in
 * the low 32. apply combines first and second into a new packed long, and PackedFloatOps holds one
 * shared instance per variant.
 */
package unnamed;

public interface PackedFloatOperation
{
    final class PackedFloatOps
    {
        public static final MaxRatio maxRatio = new MaxRatio();
        public static final DelegatedOp delegated = new DelegatedOp();

        /**
         * Uses only the low halves: second's low float is divided by first's and copied into both
         * halves, so low 4 and 8 give (2, 2).
         */
        public static final PackedFloatOperation ratio = new PackedFloatOperation() {
            @Override
            public final long apply(long first, long second)
            {
                float value = Float.intBitsToFloat((int) (second & 0xFFFFFFFFL))
                        / Float.intBitsToFloat((int) (first & 0xFFFFFFFFL));
                long result = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
                int tag = sgb.a;
                return result;
            }
        };

        public static final Quotient quotient = new Quotient();
        public static final PackedFloatOperation clamped = new PackedFloatOperation() {
            @Override
            public final long apply(long first, long second)
            {
                // When both halves of first are at most the matching halves of second, the result
                // is 1.0 in both halves, as for first (2, 3) and second (4, 5). Otherwise it falls
                // back to a10.c, like DelegatedOp.
                if (Float.intBitsToFloat((int) (first >> 32)) <= Float.intBitsToFloat((int) (second >> 32))
                        && Float.intBitsToFloat((int) (first & 0xFFFFFFFFL))
                        <= Float.intBitsToFloat((int) (second & 0xFFFFFFFFL))) {
                    long result = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xFFFFFFFFL;
                    int tag = sgb.a;
                    return result;
                }
                float value = a10.c(first, second);
                long result = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
                int tag = sgb.a;
                return result;
            }
        };
        public static final a05 scalar = new a05();
        public static final PairwiseRatio pairRatio = new PairwiseRatio();
    }

    /**
     * Implementations read the halves with >> 32 and & 0xFFFFFFFFL and build results with the same
     * layout.
     */
    long apply(long first, long second);
}
