/*
 * Presents length elements of a delegate list source, starting at offset, as a list of its own
 * while sharing the delegate's backing array. Indices are checked against length and then shifted
 * by offset before they reach the delegate.
 */
package unnamed;

/**
 * A view of a range of a delegate [ListSource].
 */
public final class ImmutableSlice extends ListSource {

    public final ListSource delegate;

    /**
     * Start of the view within the delegate
     */
    public final transient int offset;

    /**
     * Number of elements in the view
     */
    public final transient int length;

    public ImmutableSlice(ListSource delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] objectArray() {
        return this.delegate.objectArray();
    }

    @Override
    public final int start() {
        return this.delegate.start() + this.offset;
    }

    @Override
    public final int end() {
        // With delegate start 10, offset 2 and length 3, the window spans backing indices 12 up
        // to, but not including, 15.
        return this.delegate.start() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset /*index in delegate*/);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ListSource subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Sub-slices are requested straight from the delegate, so slices never nest: subList(1, 2)
        // at offset 4 asks the delegate for 5 to 6.
        return this.delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
