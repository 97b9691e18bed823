/*
 * LRU cache over Object keys and values, with its capacity given at construction.
 */
package unnamed;

public final class ObjectLruCache extends LruCacheBase<Object, Object> {
    public ObjectLruCache(int size) {
        super(size);
    }
}
