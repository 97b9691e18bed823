/*
 * Wraps another iterable and filters it lazily through a three-state iterator. hasNext and next
 * call advance only when no result is cached, and next clears the cache so the following call
 * pulls one more source element. Once advance finds a non-matching element or the end, the state
 * stays 0 and later calls never touch the source again.
 */
package unnamed;

import java.util.Iterator;

// Yields the leading elements of the source that are CapabilityKey instances.
public final class FilteredIterable<T> implements IterableSource<T> {
    public final IterableSource<T> source;

    public FilteredIterable(IterableSource iterableSource) {
        this.source = iterableSource;
    }

    @Override
    public final Iterator<T> iterator() {
        // Each call returns a separate iterator over a new source iterator.
        return new FilteringIterator(this);
    }

    public final class FilteringIterator implements Iterator<T>, ReadOnlyMarker {
        public T nextItem;
        public final Iterator<T> sourceIterator;

        // -1: not computed yet, 1: next item ready, 0: finished
        public int state = -1;

        public FilteringIterator(FilteredIterable<T> filteredIterable) {
            this.sourceIterator = filteredIterable.source.iterator();
        }

        // Stops at the first element that is not a CapabilityKey.
        public final void advance() {
            if (this.sourceIterator.hasNext()) {
                T next = this.sourceIterator.next();
                // Every element must be an ElementDescriptor. A null throws NullPointerException
                // at getClass, and any other type throws ClassCastException.
                ElementDescriptor descriptor = (ElementDescriptor) next;
                descriptor.getClass();
                if (descriptor instanceof CapabilityKey) {
                    this.state = 1;
                    this.nextItem = next;
                    return;
                }
            }
            // Reached on exhaustion or at the first non-match, so a source of K1, K2, X, K3 yields
            // only K1 and K2.
            this.state = 0;
        }

        @Override
        public final boolean hasNext() {
            if (this.state == -1) {
                advance();
            }
            return this.state == 1;
        }

        @Override
        public final T next() {
            if (this.state == -1) {
                advance();
            }
            if (this.state != 0) {
                T next = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return next;
            }
            NoSuchElementHelper.throwNoSuchElement();
            return null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
