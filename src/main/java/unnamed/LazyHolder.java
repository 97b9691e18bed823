/*
 * Holds one value created lazily with thread-safety mode NONE from indexed initializer 2.
 */
package unnamed;

public final class LazyHolder {
    public static final LazyValue instance = Lazies.create(ThreadSafetyMode.NONE, new IndexedInitializer(2));
}
