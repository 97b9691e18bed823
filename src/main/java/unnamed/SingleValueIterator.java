/*
 * Read-only iterator that yields its single value exactly once. hasNext starts true and next
 * returns the value while clearing it; a null value is still yielded once. A second next call goes
 * to NoSuchElementHelper, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class SingleValueIterator implements Iterator<Object>, CollectionMarker {
    public final Object value;
    public boolean hasNext;

    public SingleValueIterator(Object value) {
        this.value = value;
        this.hasNext = true;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        if (!this.hasNext) {
            NoSuchElementHelper.throwNoSuchElement();
            return null;
        }
        this.hasNext = false;
        return this.value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
