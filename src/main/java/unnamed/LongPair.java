/*
 * An immutable pair of longs with value equality and a shared Zero constant.
 */
package unnamed;

public final class LongPair {
    public static final LongPair Zero = new LongPair(0L, 0L);
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int hashCode() {
        // Example: fields a and b hash to Long.hashCode(a) * 31 + Long.hashCode(b).
        return Long.hashCode(this.first) * 31 + Long.hashCode(this.second);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LongPair)) {
            return false;
        } else {
            // The first fields are compared through IntOffset.packedEquals, and the second fields
            // with plain ==.
            return IntOffset.packedEquals(this.first, ((LongPair) other).first) && this.second == ((LongPair) other).second;
        }
    }
}
