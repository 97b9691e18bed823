/*
 * Keyed cache whose stored and returned value types are both V.
 */
package unnamed;

public final class KeyedValueCache<K, V> extends KeyedCacheBase<K, V, V> {
    public KeyedValueCache(CacheSpec spec, CacheField[] fields) {
        super(spec, fields);
    }
}
