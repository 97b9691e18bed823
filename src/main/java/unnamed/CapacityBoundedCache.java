/*
 * Stores image entries in a ux7 instance keyed by ImageCache.Key, wrapping each image, its
 * metadata map and a long value in a CacheEntry, and backs it with an OverflowCache. put either
 * keeps an entry here or, when its long value is larger than the value setMaxSize stores, sends it
 * straight to the overflow cache. Lookups, key listing and size all read the same ux7. getCapacity
 * keeps reporting the constructor value even after setMaxSize changes the working limit.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class CapacityBoundedCache implements StrongImageCache {
    public final long capacity;
    public final ux7 cache;
    public final OverflowCache delegate;

    /**
     * Holds exactly what put received; the metadata map is kept by reference after an unchecked
     * cast.
     */
    public static final class CacheEntry {
        public final Map<String, Object> metadata;
        public final CachedImage source;
        public final long timestamp;

        public CacheEntry(CachedImage cachedImage, Map<String, ? extends Object> map, long j) {
            this.source = cachedImage;
            this.metadata = (Map<String, Object>) map;
            this.timestamp = j;
        }
    }

    public CapacityBoundedCache(long j, OverflowCache overflowCache) {
        this.capacity = j;
        this.delegate = overflowCache;
        // Entries leaving this cache are handed on to the overflow cache.
        this.cache = new ux7(j) {
            @Override
            public final void a(Object key, Object oldValue, Object newValue) {
                ImageCache.Key imageKey = (ImageCache.Key) key;
                CacheEntry cacheEntry = (CacheEntry) oldValue;
                CapacityBoundedCache.this.delegate.put(imageKey, cacheEntry.source, cacheEntry.metadata, cacheEntry.timestamp);
            }
        };
    }

    @Override
    public final void clear() {
        this.cache.d(-1L);
    }

    @Override
    public final ImageCache.Entry getEntryInfo(ImageCache.Key key) {
        // Returns null on a miss; on a hit the stored long value is left out of the returned
        // entry.
        CacheEntry cacheEntry = (CacheEntry) this.cache.a.get(key);
        if (cacheEntry != null) {
            return new ImageCache.Entry(cacheEntry.source, cacheEntry.metadata);
        }
        return null;
    }

    @Override
    public final long getSize() {
        return this.cache.b();
    }

    @Override
    public final Set<ImageCache.Key> keys() {
        return CollectionExtensions.toSet((Iterable) this.cache.a.keySet());
    }

    @Override
    public final void put(ImageCache.Key key, CachedImage cachedImage, Map<String, ? extends Object> map, long j) {
        ux7 lruCache = this.cache;
        Map entries = lruCache.a;
        // Example: after setMaxSize(100), a put with 150 is never stored here. Any older entry
        // under that key is removed first, so both it (through the override above) and the new one
        // end up in the overflow cache.
        if (j > lruCache.b) {
            Object removed = entries.remove(key);
            if (removed != null) {
                lruCache.c = lruCache.b() - lruCache.c(key, removed);
                lruCache.a(key, removed, null);
            }
            this.delegate.put(key, cachedImage, map, j);
        } else {
            CacheEntry cacheEntry = new CacheEntry(cachedImage, map, j);
            // On replacement the previous entry is accounted out and handed to the override
            // together with the new entry, so the old one moves to the overflow cache.
            Object previous = entries.put(key, cacheEntry);
            long size = lruCache.b();
            lruCache.c = lruCache.c(key, cacheEntry) + size;
            if (previous != null) {
                lruCache.c = lruCache.b() - lruCache.c(key, previous);
                lruCache.a(key, previous, cacheEntry);
            }
            // Runs the same call trimToSize uses, with the value setMaxSize stored, after every
            // put that stays here.
            lruCache.d(lruCache.b);
        }
    }

    @Override
    public final boolean remove(ImageCache.Key key) {
        ux7 lruCache = this.cache;
        Object removed = lruCache.a.remove(key);
        if (removed != null) {
            lruCache.c = lruCache.b() - lruCache.c(key, removed);
            lruCache.a(key, removed, null);
        }
        return removed != null;
    }

    @Override
    public final void setMaxSize(long j) {
        ux7 lruCache = this.cache;
        // The value is stored before the call, so later puts compare against the new limit.
        lruCache.b = j;
        lruCache.d(j);
    }

    @Override
    public final void trimToSize(long j) {
        this.cache.d(j);
    }

    @Override
    public final long getCapacity() {
        // This is the constructor argument, not the value set later by setMaxSize.
        return this.capacity;
    }
}
