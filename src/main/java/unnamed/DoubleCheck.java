/*
 * Provider wrapper that caches the first result of its delegate. It checks a volatile sentinel
 * outside the lock and again inside it. of() wraps a delegate only when it is not already a
 * DoubleCheck. After the first result is cached, the delegate reference is dropped.
 */
package unnamed;

public final class DoubleCheck<T> implements Provider<T> {
    /**
     * Sentinel meaning nothing is cached yet, which lets a null result be cached as a real value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile DelegateProvider provider;
    public volatile Object instance;

    public static Provider of(DelegateProvider delegate) {
        if (!((Object) delegate instanceof DoubleCheck)) {
            DoubleCheck doubleCheck = new DoubleCheck<>();
            doubleCheck.instance = UNINITIALIZED;
            doubleCheck.provider = delegate;
            return doubleCheck;
        }
        return delegate; // Already a DoubleCheck
    }

    @Override
    public final T get() {
        Object var = this.instance;
        // Fast path: once a value is cached, reads skip the lock entirely.
        if (var == UNINITIALIZED) {
            synchronized (this) {
                var = this.instance;
                if (var == UNINITIALIZED) {
                    var = this.provider.get();
                    // Re-read after the delegate returns, because a recursive get on the same
                    // thread can re-enter the reentrant lock and store a value first. The same
                    // object is accepted; a different one throws.
                    Object x = this.instance;
                    if (x == UNINITIALIZED || x == var) {
                        this.instance = var;
                        // Clearing the provider releases the delegate once its result is cached.
                        this.provider = null;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Scoped provider was invoked recursively returning different results: ");
                        sb.append(x);
                        sb.append(" & ");
                        sb.append(var);
                        sb.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                }
            }
        }
        return (T) var;
    }
}
