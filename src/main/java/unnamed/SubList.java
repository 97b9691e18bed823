/*
 * Offset window over another immutable list: each index is checked against length and then shifted
 * by offset before it reaches the delegate, which also supplies the backing array. The start and
 * end offsets add this window's offset to the delegate's start, so they point into the shared
 * array.
 */
package unnamed;

/** A view of a range of the delegate list. */
public final class SubList extends ImmutableListBase {
    public final ImmutableListBase delegate;
    public final transient int length;
    public final transient int offset;

    /**
     * Offset and length come from the caller and are not checked here.
     */
    public SubList(ImmutableListBase list, int i, int i2) {
        super(0);
        this.delegate = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        return this.delegate.get(this.offset + i);
    }

    @Override
    public final int getStartOffset() {
        return this.delegate.getStartOffset() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        ImmutableListBase list = this.delegate;
        int i3 = this.offset;
        // Bounds are translated so the delegate builds the result instead of a wrapper of this
        // view. For example, with offset 3, subList(1, 4) becomes delegate.subList(4, 7).
        return list.subList(i + i3, i2 + i3);
    }

    @Override
    public final int getEndOffset() {
        return this.delegate.getStartOffset() + this.offset + this.length;
    }
}
