/*
 * Holds one shared CachedValue, built once at class load over IndexedFactory(2).
 */
package unnamed;

public final class CachedSerializer {
    public static final CachedValue instance;

    static {
        IndexedFactory factory = new IndexedFactory(2);
        instance = new CachedValue<>(factory);
    }
}
