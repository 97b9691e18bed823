/*
 * Computes a string from a Context with the factory on the first resolve and returns the stored
 * string afterwards.
 */
package unnamed;

import android.content.Context;

public final class LazyStringProvider {
    public final ValueFunction<Context, String> factory;
    public final boolean cacheable;
    public final CacheScope scope;
    public volatile String cachedValue = null;

    public LazyStringProvider(ValueFunction<Context, String> factory, boolean cacheable, CacheScope scope) {
        this.factory = factory;
        this.cacheable = cacheable;
        this.scope = scope;
    }

    public final String resolve(Context context) {
        String cached = cachedValue;
        // A null factory result leaves the field null, so the next call runs the factory again.
        if (cached == null) {
            return cachedValue = factory.apply(context);
        }
        return cached;
    }
}
