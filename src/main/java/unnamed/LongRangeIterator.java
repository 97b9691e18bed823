/*
 * Iterates a long progression from first to last by step, giving primitive or boxed values and
 * refusing removal.
 */
package unnamed;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, ReadOnlyMarker {
    public final long step;
    public final long finalElement;
    public boolean hasNext;
    public long current;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        boolean z = false;
        // The range is non-empty when step is positive and first <= last, or when step is
        // non-positive and first >= last. For example, 5, 1, -2 yields 5, 3, 1.
        if (step <= 0 ? first >= last : first <= last) {
            z = true;
        }
        this.hasNext = z;
        // An empty range starts at last with hasNext false, so nextLong throws at once.
        this.current = !z ? last : first;
    }

    public final long nextLong() {
        long value = this.current;
        // Iteration ends only when current equals finalElement exactly, so last must be a value
        // that the steps actually reach.
        if (value != this.finalElement) {
            this.current = this.step + value;
        } else {
            if (!this.hasNext) {
                NoSuchElementHelper.throwNoSuchElement();
                return 0L;
            }
            this.hasNext = false;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return Long.valueOf(nextLong());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
