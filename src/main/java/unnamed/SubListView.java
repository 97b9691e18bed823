/*
 * Read-only window over a range of a parent ImmutableList that reads the parent's elements and
 * internal array. Indexes are checked against length, then shifted by offset.
 */
package unnamed;

public final class SubListView extends ImmutableList {

    public final ImmutableList parent;

    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableList parent, int offset, int length) {
        super(1);
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        // With offset 5, index 2 reads parent position 7.
        return parent.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int arrayStart() {
        return parent.arrayStart() + this.offset;
    }

    @Override
    public final int arrayEnd() {
        return parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public final ImmutableList subList(int startIndex, int endIndex) {
        IndexChecks.checkPositionIndexes(startIndex, endIndex, length);
        // Sublists resolve against the parent directly rather than wrapping this view: subList(1,
        // 3) at offset 5 asks the parent for 6 to 8.
        return parent.subList(startIndex + this.offset, endIndex + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return parent.internalArray();
    }
}
