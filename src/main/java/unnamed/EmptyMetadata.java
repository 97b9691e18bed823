/*
 * Metadata with no entries: the size is zero and key lookups return null. Any read by index throws
 * IndexOutOfBoundsException, so callers must check getSize first; EMPTY is the shared instance.
 */
package unnamed;

public final class EmptyMetadata extends AbstractEncoder {
    public static final EmptyMetadata EMPTY = new EmptyMetadata(29);

    @Override
    final public int getSize() {
        return 0;
    }

    @Override
    final public MetadataKey getEntry(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    final public Object getValue(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    final public Object findKey(MetadataKey key) {
        return null;
    }

    public EmptyMetadata(int kind) {
        super(kind);
    }
}
