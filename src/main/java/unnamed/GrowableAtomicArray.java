package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A growable atomic array that can dynamically expand as needed.
 * Uses an internal [AtomicReferenceArray] that doubles in size when expansion is needed.
 */
public final class GrowableAtomicArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public GrowableAtomicArray(int initialCapacity) {
        array = new AtomicReferenceArray<>(initialCapacity);
    }

    public int size() {
        return array.length();
    }

    public T get(int index) {
        AtomicReferenceArray<T> current = array;
        return index < current.length() ? current.get(index) : null;
    }

    public synchronized void set(int index, StrokeSampler.Sample value) {
        AtomicReferenceArray<T> current = array;
        int currentSize = current.length();

        if (index < currentSize) {
            current.set(index, (T) value);
        } else {
            // Need to expand - create new larger array
            int newSize = Math.max(index + 1, currentSize * 2);
            AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newSize);
            for (int i = 0; i < currentSize; i++) {
                newArray.set(i, current.get(i));
            }
            newArray.set(index, (T) value);
            array = newArray;
        }
    }
}
