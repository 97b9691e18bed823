/*
 * Live entry-set view over a MutableHashMap: size, clear and iteration go straight to the backing
 * map, while add is rejected.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet<K, V> extends MutableSetBase {
    public final MutableHashMap<K, V> map;

    public MapEntrySet(MutableHashMap<K, V> map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The cast runs first, so a non-Entry argument throws ClassCastException rather than
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final int getSize() {
        MutableHashMap<K, V> map = this.map;
        // getClass throws NullPointerException when the map field is null, before size is read.
        map.getClass();
        return map.size;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new MapEntryIterator<>(this.map);
    }
}
