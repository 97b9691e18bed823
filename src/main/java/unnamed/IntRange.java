/*
 * Closed int range first..last built on IntProgression. Any range whose first exceeds last is
 * empty, and all empty ranges compare equal and hash alike.
 */
package unnamed;

public final class IntRange extends IntProgression implements ClosedRange {
    /**
     * first 1 is greater than last 0, so EMPTY is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final Comparable getStart() {
        return Integer.valueOf(this.first);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0. Otherwise
            // both bounds must match, and the step is not compared.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share the hash -1, keeping hashCode consistent with equals; a
            // non-empty range such as 2..5 hashes to 2*31+5 = 67.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.last);
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
