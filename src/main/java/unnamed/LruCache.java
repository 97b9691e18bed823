package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that evicts its least recently accessed entries once the summed size of its values
 * exceeds a limit.
 */
public class LruCache<K, V> {
  /** Entries in access order, least recently used first. */
  public final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75F, true);

  /**
   * Summed size of all entries, or -1 when it has to be recomputed.
   */
  public long currentSize;

  public long maxSize;

  /**
   * Returns the sum of the sizes of the entries in this cache.
   */
  public final long size() {
    // A value of -1 means the cached total is stale, so the total is recomputed by summing every
    // entry.
    if (this.currentSize == -1) {
      long sum = 0;
      for (Map.Entry<K, V> entry : map.entrySet()) {
        sum += safeSizeOf(entry.getKey(), entry.getValue());
      }
      this.currentSize = sum;
    }

    return this.currentSize;
  }

  public final long safeSizeOf(K key, V value) {
    try {
      // Each value must be a StrongMemoryCache.Value, and its size field is taken as the entry
      // size.
      long result = ((StrongMemoryCache.Value) value).size;
      if (result < 0) {
        String message = "sizeOf(" + key + ", " + value + ") returned a negative value: " + result;
        throw new IllegalStateException(message.toString());
      }

      return result;
    } catch (Exception ex) {
      this.currentSize = -1;
      throw ex;
    }
  }

  public void onEntryRemoved(K key, V oldValue, V newValue) {
    throw null;
  }

  public final void trimToSize(long maxSize) {
    while (this.size() > maxSize) {
      if (!map.isEmpty()) {
        // Access order puts the least recently used entry first, so that entry is evicted.
        Map.Entry<K, V> toEvict = (Map.Entry<K, V>) IterableUtils.first(map.entrySet());
        final K key = toEvict.getKey();
        final V value = toEvict.getValue();
        map.remove(key);
        // size() runs before the evicted entry's size is subtracted. If the total was stale, it is
        // recomputed from the map, which no longer holds that entry.
        this.currentSize = this.size() - this.safeSizeOf(key, value);
        this.onEntryRemoved(key, value, null);
        continue;
      }

      // An empty map with a non-zero size means the sizes were inconsistent, so trimming stops
      // after a warning.
      if (this.size() != 0) {
        CoroutineErrors.warn("sizeOf() is returning inconsistent values");
        return;
      }
      break;
    }
  }

  /**
   * @param maxSize the maximum size of the cache; must be positive.
   */
  public LruCache(long maxSize) {
    this.maxSize = maxSize;
    // A maxSize of zero or below always fails here.
    if (maxSize <= 0) {
      Checks.fail("maxSize <= 0");
      throw null;
    }
  }
}
