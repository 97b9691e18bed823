/*
 * Read-only ListIterator over a ListSource that moves a cursor between 0 and a size captured at
 * construction; add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    /**
     * Snapshot of list.size() taken at construction. Items added later are not visited, because
     * hasNext compares against this value.
     */
    public final int size;
    public int index;
    public final ListSource list;

    public IndexedListIterator(ListSource list, int index) {
        super(3);
        int listSize = list.size();
        // The index may equal the size, which places the cursor after the last item, as
        // ListIterator allows.
        if (index < 0 || index > listSize) {
            ExceptionHelper.indexOutOfBounds(IndexMessages.positionIndexMessage(index, "index", listSize));
            throw null;
        } else {
            this.size = listSize;
            this.index = index;
            this.list = list;
        }
    }

    public final Object getItem(int index) {
        return this.list.get(index);
    }

    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        // Returns the item at the cursor, then advances. With size 2 and index 0, next gives item
        // 0 and leaves index 1; a following previous steps back and gives item 0 again.
        if (this.hasNext()) {
            return this.getItem(this.index++);
        } else {
            IterationErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.getItem(--this.index);
        } else {
            IterationErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
