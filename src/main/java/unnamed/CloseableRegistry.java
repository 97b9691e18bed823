/*
 * Keeps a list of registrations guarded by one lock and a closed flag. Closing sets the flag once,
 * and listener notification walks the registrations only while the registry is still open.
 */
package unnamed;

import java.util.Iterator;

public final class CloseableRegistry implements AutoCloseable {
    public final Object lock = new Object();
    public final ArrayDeque2<Registration> registrations = new ArrayDeque2<>();
    public boolean closed;

    public final class Registration implements AutoCloseable {
        @Override
        public final void close() {
            throw null;
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Closing twice does nothing, because only the first call gets past this check.
            if (this.closed) {
                return;
            }
            this.closed = true;
            UnitValue unit = UnitValue.INSTANCE;
        }
        // The registrations are walked outside the lock, after the flag has been set under it.
        Iterator<Registration> it = this.registrations.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            throw null;
        }
        this.registrations.clear();
    }

    public final void notifyListeners(RegistryListener listener) {
        listener.getClass();
        synchronized (this.lock) {
            // Once the registry is closed, notifications return at once without touching the list.
            if (this.closed) {
                return;
            }
            Iterator<Registration> it = this.registrations.iterator();
            while (it.hasNext()) {
                it.next().getClass();
            }
        }
    }
}
