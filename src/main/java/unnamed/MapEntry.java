/*
 * Read-only key/value pair that follows the Map.Entry rules for equality, hashing and text form,
 * so it can equal any other Map.Entry with an equal key and value. setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

/**
 * A key/value pair representing an entry in a map.
 */
public class MapEntry<K, V> implements Map.Entry<K, V>, MappedMarker {
    public final K key;
    public final V value;

    /**
     * Creates a new instance of [MapEntry] with the specified [key] and [value].
     */
    public MapEntry(K key, V value) {
        super();
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        Map.Entry<?, ?> e;
        if (other instanceof Map.Entry) {
            e = (Map.Entry<?, ?>) other;
        } else {
            e = null;
        }

        return e != null && ObjectUtilsKt.areEqual(e.getKey(), this.key) && ObjectUtilsKt.areEqual(e.getValue(), this.getValue());
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        K key = this.key;
        int keyHash = key != null ? key.hashCode() : 0;
        // equals, hashCode and toString read the value through getValue(), which a subclass may
        // override.
        V value = this.getValue();
        // A null key or value contributes 0; for example, key "a" with a null value hashes to
        // "a".hashCode() ^ 0.
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public V setValue(V v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.getValue();
    }
}
