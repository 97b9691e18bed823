/*
 * Keeps a text-style LRU cache plus the last key and value; a maxSize of 1 leaves cache null.
 */
package unnamed;

public final class CacheHolder2 {
    public final SimpleLruCache<TextStyleKey, TextStyleValue> cache;
    public TextStyleKey lastKey;
    public TextStyleValue lastValue;

    public CacheHolder2(int maxSize) {
        this.cache = maxSize != 1 ? new SimpleLruCache<>(maxSize) : null;
    }
}
