/*
 * Value wrapper around a long that packs a text range's start and end, with static helpers that
 * work on the raw long. Start may lie past end, which marks a reversed range. The min, max, length
 * and contains helpers use the ordered bounds. ZERO is built through RangePacking.pack from start
 * 0 and end 0.
 */
package unnamed;

@ValueClass
public final class TextRange {
    public static final int ZERO_INDEX;
    public static final long ZERO;

    // start in the high 32 bits, end in the low 32 bits
    public final long packedValue;

    static {
        ZERO_INDEX = 0;
        ZERO = RangePacking.pack(0, 0);
    }

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean contains(long range, long other) {
        // Compares ordered bounds, so direction does not matter. Range (8, 2) contains (3, 5)
        // because 2 <= 3 and 5 <= 8.
        return getMin(range) <= getMin(other) & getMax(other) <= getMax(range);
    }

    public static boolean equalsImpl(long packed, Object other) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        return packed == ((TextRange) other).packedValue;
    }

    public static final boolean rangesEqual(long first, long second) {
        return first == second;
    }

    public static final boolean isCollapsed(long packed) {
        // True when start equals end, with no characters between them.
        return (int) (packed >> 32) == (int) (packed & 4294967295L);
    }

    public static final int getLength(long packed) {
        // Never negative: (7, 3) and (3, 7) both give 4.
        return getMax(packed) - getMin(packed);
    }

    public static final int getMax(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 4294967295L));
    }

    public static final int getMin(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 4294967295L));
    }

    public static final boolean isReversed(long packed) {
        // True when start comes after end, as in (7, 3).
        return (int) (packed >> 32) > (int) (packed & 4294967295L);
    }

    public static String format(long packed) {
        StringBuilder sb = new StringBuilder();
        sb.append("TextRange(");
        sb.append((int) (packed >> 32));
        sb.append(", ");
        return StringBuilders.appendClosing(sb, (int) (packed & 4294967295L), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the packed long, so (3, 7) and (7, 3) differ even though their min,
        // max and length agree.
        return (obj instanceof TextRange) && this.packedValue == ((TextRange) obj).packedValue;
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
