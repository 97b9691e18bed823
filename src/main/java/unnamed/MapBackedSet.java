/*
 * Abstract Set view over a MutableBackingMap, whose size, emptiness and clearing are those of the
 * map, so clear() on the set empties the map itself. Both toArray variants hand this set to
 * ArrayConversions. Membership, iteration and all mutation except clear are left to subclasses.
 */
package unnamed;

import java.util.Set;

public abstract class MapBackedSet<K, V, E> implements Set<E>, ThemeMarker {
    public final MutableBackingMap<K, V> map;

    public MapBackedSet(MutableBackingMap<K, V> map) {
        this.map = map;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return ArrayConversions.toObjectArray(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        return (T[]) ArrayConversions.toTypedArray(this, tArr);
    }
}
