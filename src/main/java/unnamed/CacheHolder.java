/*
 * Gives each instance its own new, empty HashMap cache.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder {
    public final HashMap cache;

    public CacheHolder() {
        new CompactSet<>(0);
        this.cache = new HashMap<>();
    }
}
