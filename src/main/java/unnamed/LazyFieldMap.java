/*
 * Lazily resolved field whose equality, hash and string form all come from the value returned by
 * resolve(null). The nested iterator wraps map entries whose values are LazyFieldMap in LazyEntry,
 * so callers see resolved values instead of the lazy holder, and setValue through such an entry
 * replaces the holder's value in place.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyFieldMap extends LazyFieldBase {

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyFieldMap> entry;

        public final K getKey() {
            return entry.getKey();
        }

        public final Object getValue() {
            LazyFieldBase value = this.entry.getValue();
            // A missing holder reads as null instead of being resolved.
            if (value == null) {
                return null;
            }
            return value.resolve(null);
        }

        public final Object setValue(Object object) {
            if (object instanceof DrawableNode) {
                LazyFieldBase value = entry.getValue();
                DrawableNode drawableNode = (DrawableNode) object;
                DrawableNode drawableNode2 = value.value;
                // Clears the serialized form alongside swapping in the new value, and hands back
                // the previous value.
                value.serialized = null;
                value.value = drawableNode;
                return drawableNode2;
            }
            // Any other value type is only reported and not stored; null is returned if reporting
            // comes back.
            Checks.report("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            return null;
        }
    }

    public static final class LazyIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> entries;

        public final boolean hasNext() {
            return entries.hasNext();
        }

        public final Object next() {
            Map.Entry<K, Object> next = entries.next();
            // Entries with plain values pass through unchanged.
            if (next.getValue() instanceof LazyFieldMap) {
                LazyEntry lazyEntry = new LazyEntry<>();
                lazyEntry.entry = next;
                return lazyEntry;
            } else {
                return next;
            }
        }

        public final void remove() {
            entries.remove();
        }
    }

    public final boolean equals(Object object) {
        return resolve(null).equals(object);
    }

    public final int hashCode() {
        return resolve(null).hashCode();
    }

    public final String toString() {
        return resolve(null).toString();
    }
}
