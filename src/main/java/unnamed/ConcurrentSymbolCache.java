/*
 * Caches values in a fixed-size atomic array so that each slot is filled at most once, even when
 * several threads race to fill it. Each getOrCreate method reads the slot and builds a candidate
 * only when the slot is empty. It then installs the candidate with compare-and-set, and a losing
 * thread drops its candidate and returns the stored one. All three methods share one array, so
 * whichever method fills a slot first decides the value every later call on that index sees.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConcurrentSymbolCache {
    public final jvf factory;
    /**
     * Slots start null, and an index outside 0..size-1 makes the array access throw
     * IndexOutOfBoundsException.
     */
    public final AtomicReferenceArray cache;

    public ConcurrentSymbolCache(jvf factory, int size) {
        this.factory = factory;
        this.cache = new AtomicReferenceArray<>(size);
    }

    public final vvf getOrCreateSymbol(int index, String name, boolean defaultValue) {
        AtomicReferenceArray cache = this.cache;
        vvf existing = (vvf) cache.get(index);
        if (existing == null) {
            // The candidate is built before the race, so a thread that loses has still paid for
            // creating it.
            muf newValue = this.factory.a(name, defaultValue);
            // The loop retries only while the slot still reads null; once any value is present it
            // stops and returns that value.
            do {
                if (cache.compareAndSet(index, null, newValue)) {
                    return newValue;
                }
            } while (cache.get(index) == null);
            // Another thread stored its value first
            return (vvf) cache.get(index);
        }
        return existing;
    }

    public final vvf getOrCreateTimed(int index, long time, String tag) {
        AtomicReferenceArray cache = this.cache;
        vvf existing = (vvf) cache.get(index);
        if (existing == null) {
            rxf defaultTimestamp = this.factory.a;
            bvf newValue = new bvf(tag, defaultTimestamp, time);
            do {
                if (cache.compareAndSet(index, null, newValue)) {
                    return newValue;
                }
            } while (cache.get(index) == null);
            // Another thread stored its value first
            return (vvf) cache.get(index);
        }
        return existing;
    }

    public final vvf getOrCreateNamed(String value, int index, String suffix) {
        AtomicReferenceArray cache = this.cache;
        vvf existing = (vvf) cache.get(index);
        if (existing == null) {
            rxf defaultTimestamp = this.factory.a;
            evf newValue = new evf(value, defaultTimestamp, suffix);
            do {
                if (cache.compareAndSet(index, null, newValue)) {
                    return newValue;
                }
            } while (cache.get(index) == null);
            // Another thread stored its value first
            return (vvf) cache.get(index);
        }
        return existing;
    }
}
