/*
 * Supplier of a set. On the first get it calls each pending provider once, stores the results in a
 * concurrent set and clears the pending providers. That call and every later one return an
 * unmodifiable view of the stored set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySet<T> implements ValueSupplier4 {
    public volatile Set<ValueSupplier4<T>> pendingProviders;
    public volatile Set<T> instances;

    public LazySet() {
        throw null;
    }

    @Override
    public final Object get() {
        // Double-checked locking: instances is volatile, so the unlocked read sees a fully built
        // set, and the lock is only taken while the set is still null.
        if (this.instances == null) {
            synchronized (this) {
                if (this.instances == null) {
                    // Equal values from different providers collapse into a single element of the
                    // set.
                    Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (ValueSupplier4<T> provider : this.pendingProviders) {
                            set.add(provider.get());
                        }
                        this.instances = set;
                        this.pendingProviders = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.instances);
    }

    public LazySet(int i) {}
}
