/*
 * Index-keyed list that stores non-null items in a growable array, counts the occupied slots and
 * iterates over them in index order, skipping gaps.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class SparseList<T> extends IndexedCollection<T> {
    public int count;
    public Object[] values;
    @Override
    public final int size() {
        return this.count;
    }
    @Override
    public final void put(int index, T item) {
        item.getClass();
        // Storage doubles until its length exceeds the index: with length 4 and index 9 it grows
        // to 8, then 16.
        if (this.values.length <= index) {
            int i = this.values.length;

            do {
                i *= 2;
            } while(i <= index);

            this.values = (Object[])Arrays.copyOf(this.values, i);
        }
        
        Object[] current = this.values;
        // count rises only when an empty slot is filled, so replacing an item leaves the size
        // unchanged.
        if (current[index] == null) {
            ++this.count;
        }

        current[index] = item;
    }

    @Override
    public final T get(int index) {
        return (T) ArrayUtils.getOrNull(index, this.values);
    }

    @Override
    public final Iterator<T> iterator() {
        return new LookaheadIterator<T>() {
            public int position = -1;

            // Reads values afresh on each step, so it sees a grown array. The state becomes 2 past
            // the end, or 1 with nextValue set.
            @Override
            public final void computeNext() {
                int currentIndex;
                Object[] values;
                // Skip empty slots.
                do {
                    currentIndex = position + 1;
                    position = currentIndex;
                    values = SparseList.this.values;
                } while (currentIndex < values.length && values[currentIndex] == null);

                if (currentIndex >= values.length) {
                    this.state = 2;
                    return;
                }

                Object value = values[currentIndex];
                value.getClass();
                this.nextValue = value;
                this.state = 1;
            }
        };
    }
}
