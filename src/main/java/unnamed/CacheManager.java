/*
 * Holds a lock object, an insertion-ordered map of entries and a volatile generation that starts
 * at -1, and creates a CacheStorage given this manager.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class CacheManager {
    public final CacheStorage store;
    public final Object lock;
    public volatile int generation;
    public final LinkedHashMap entries;

    public CacheManager(Context context) {
        lock = new Object();
        this.entries = new LinkedHashMap<>();
        generation = -1;
        store = new CacheStorage(context, this);
    }

    public static final class Companion {}
}
