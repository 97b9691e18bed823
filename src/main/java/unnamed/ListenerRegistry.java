/*
 * Routes result callbacks to the holder stored under the callback's string key, emitting an update
 * event that carries the integer and flag.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ListenerRegistry implements ResultCallback3 {
    public final Object lock = new Object();
    public final LinkedHashMap listeners = new LinkedHashMap<>();

    @Override
    public final void onResult(int i, String str, boolean flag) {
        ListenerHolder listenerHolder = null;
        // Only the map lookup runs under the lock; the emit below happens after the lock is
        // released.
        synchronized (this.lock) {
            ListenerHolder listenerHolder2 = (ListenerHolder) this.listeners.get(new ListenerKey(str));
            if (listenerHolder2 != null) {
                listenerHolder = listenerHolder2;
            }
        }
        // Results whose key has no registered holder are dropped silently.
        if (listenerHolder == null) {
            return;
        }
        listenerHolder.events.emit(new StateEvent.Update(i, flag));
    }
}
