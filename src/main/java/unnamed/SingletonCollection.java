/*
 * Presents a single element as a one-item list that remembers the position it was created for. get
 * returns the element only for that position and null for any other, so with index 2, get(2) gives
 * the element and get(0) gives null even though size reports 1. Writes throw, and the iterator
 * yields the element once.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonCollection<T> extends AbstractMutableList<T> {
    public final Element value;
    public final int index;

    public SingletonCollection(final Element value, final int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final T get(final int index) {
        if (index == this.index) {
            return (T) this.value;
        }
        return null;
    }

    @Override
    public final void set(final int index, final T element) {
        throw new IllegalStateException();
    }

    @Override
    public final Iterator<T> iterator() {
        // After the one element is returned, next raises the no-such-element error through the
        // helper, and remove is refused.
        final class SingleIterator implements Iterator<T>, MappedMarker {
            public boolean pending = true;
            @Override
            public final boolean hasNext() {
                return this.pending;
            }
            @Override
            public final T next() {
                if (this.pending) {
                    this.pending = false;
                    return (T) SingletonCollection.this.value;
                }
                NoSuchElementHelper.throwNoSuchElement();
                return null;

            }
            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SingleIterator();
    }

}
