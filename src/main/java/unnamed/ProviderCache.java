/*
 * Pairs a HashMap cache, empty on construction, with the gx9 provider of zk passed to the
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ProviderCache
{
    public final HashMap cache;
    public final gx9<zk> factoryProvider;

    public ProviderCache(Context context, gx9<zk> factoryProvider)
    {
        this.cache = new HashMap();
        this.factoryProvider = factoryProvider;
    }
}
