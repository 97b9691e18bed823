package unnamed;

/**
 * This class holds the key and main axis size of a single cached item.
 */
public final class CachedItem {
    public Object key;
    public int mainAxisSize;

    /**
     * EmptyKey does not override equals, so this marker matches only itself.
     */
    public static final EmptyKey EMPTY = new EmptyKey();

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndFinish(new StringBuilder("CachedItem(key=").append(this.key).append(", mainAxisSize="), this.mainAxisSize, ')');
    }

    public static final class EmptyKey {
    }
}
