/*
 * Wraps an instance provider so that the first result of its delegate is stored and reused, using
 * double-checked locking on volatile fields.
 */
package unnamed;

public final class ScopedProvider<T> implements InstanceProvider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider<T> delegate;
    public volatile Object instance;

    /**
     * Providers that are already scoped are returned as is, so wrapping never nests.
     */
    public static <T> InstanceProvider<T> of(InstanceProvider<T> delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider<T> sp = new ScopedProvider<>();
        // The UNINITIALIZED sentinel marks the empty state, so a null from the delegate is still
        // cached.
        sp.instance = UNINITIALIZED;
        sp.delegate = delegate;
        return sp;
    }

    @Override
    public final T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // Reading instance again after the delegate call catches a reentrant get on
                    // the same thread, since synchronized is reentrant. If a nested call already
                    // stored a different object, this throws.
                    Object lastInstance = this.instance;
                    if (lastInstance != UNINITIALIZED && lastInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + lastInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate frees it for collection; it is never read again
                    // because instance never returns to UNINITIALIZED.
                    this.delegate = null;
                }
            }
            return (T) result;
        }
        return (T) result;
    }
}
