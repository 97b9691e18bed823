/*
 * Provides the read-only Map contract for TrieMap: every mutator throws
 * UnsupportedOperationException, and size, isEmpty and the entry, key and value views come from
 * the TrieMap this instance is cast to. equals, hashCode, toString and containsValue are built on
 * those, so a subclass other than TrieMap fails with ClassCastException in these read methods.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap<K, V> implements Map<K, V>, MappedMarker
{
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(final Object o) {
        // Linear scan over the entries comparing values with objectEquals; an empty map returns
        // false without iterating.
        final Set<Entry<K, V>> entrySet = this.entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        final Iterator<Entry<K, V>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            if (ObjectUtilsKt.objectEquals(iterator.next().getValue(), o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        final TrieMap trieMap = (TrieMap)this;
        return new TrieMapEntries<>(trieMap);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map)) {
            return false;
        }
        final TrieMap trieMap = (TrieMap)this;
        final Map map = (Map)o;
        final int size = map.size();
        // Different sizes settle it early; equal sizes then require every entry of the other map
        // to be found here.
        if (trieMap.count != size) {
            return false;
        }
        final Iterable iterable = (Iterable)map.entrySet();
        // Sizes are equal and the other map is empty, so both are empty and equal.
        if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            return true;
        }
        for (final Entry next : (Iterable<Entry>)iterable) {
            if (next != null) {
                final Object key = next.getKey();
                final Object value = next.getValue();
                final V value2 = this.get(key);
                // A null value counts only if this map really has the key: {k=null} against a map
                // without k gives get null and objectEquals true, but containsKey false, so the
                // maps differ. A null entry also ends in false.
                if (ObjectUtilsKt.objectEquals(value, value2) && (value2 != null || this.containsKey(key))) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the entry set's hash, so the value depends only on the entries, as equals does.
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return ((TrieMap)this).count == 0;
    }

    @Override
    public final Set<K> keySet() {
        final TrieMap trieMap = (TrieMap)this;
        return new TrieMapKeys<>(trieMap);
    }

    @Override
    public final V put(final K k, final V v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(final Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final V remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((TrieMap)this).count;
    }

    @Override
    public final String toString() {
        return CollectionExtensions.joinToText(this.entrySet(), ", ", "{", "}", new EntryFormatter(0, this), 24);
    }

    @Override
    public final Collection<V> values() {
        final TrieMap trieMap = (TrieMap)this;
        return new TrieMapValues<>(trieMap);
    }
}
