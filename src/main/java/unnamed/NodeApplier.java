/*
 * Contract for editing a tree by inserting, moving and removing nodes under a current node, with
 * hooks around a batch of changes.
 */
package unnamed;

public interface NodeApplier<N> {
    public abstract void move(int from, int to, int count);
    public abstract void removeAt(int index, int count);
    public abstract void clear();

    void insertTopDown(N node);
    void insertBottomUp(int index, N node);
    void insertAt(int index, N node);

    public abstract N getCurrent();

    default void onBeginChanges() {
    }

    default void onEndChanges() {
        // Only a current node that implements Pooling is reset; a null current node, or one of any
        // other type, is left alone.
        Object object = this.getCurrent();
        Pooling pooling = object instanceof Pooling ? (Pooling)object : null;
        if (pooling != null) {
            pooling.reset();
        }

    }

    default void applyToCurrent(Function2<? super N, Object, Unit> block, Object args) {
        block.invoke(this.getCurrent(), args);
    }
}
