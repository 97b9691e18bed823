/*
 * Holds one process-wide cache of animation compositions keyed by string, capped at 20 entries.
 */
package unnamed;

public final class TypeCache
{
	public static final TypeCache shared = new TypeCache();
	public final BoundedCache<String, AnimationComposition> cache = new BoundedCache<>(20);

	public final AnimationComposition lookup(String key) {
		// A null key returns null without touching the cache. Any other key returns whatever the
		// cache holds, or null.
		if (key == null) {
			return null;
		}

		{
			AnimationComposition cached = cache.get(key);
			return cached;
		}
	}
}
