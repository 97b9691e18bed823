/*
 * Iterates an arithmetic progression from a first value to a final element by a fixed step, using
 * a flag rather than a bound comparison to tell whether elements remain.
 */
package unnamed;

public final class IntRangeIterator extends PrimitiveIntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextElement;
    public int nextElement;

    /**
     * The last value must be exactly reachable from first by adding step, since iteration stops
     * only on equality with it.
     */
    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = true;
        // Emptiness is decided once here: a positive step needs first not above last, a
        // non-positive step needs first not below last.
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.hasNextElement = z;
        // For an empty range nextElement is set to last, so an early nextInt call takes the
        // final-element branch and raises.
        this.nextElement = !z ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextElement;
    }

    @Override
    public final int nextInt() {
        int i = this.nextElement;
        // Example: first 1, last 7, step 3 yields 1, then 4, then 7 clears the flag and hasNext
        // turns false.
        if (i != this.finalElement) {
            this.nextElement = this.step + i;
        } else {
            if (!this.hasNextElement) {
                NoSuchElementHelper.raise();
                return 0;
            }
            this.hasNextElement = false;
        }
        return i;
    }
}
