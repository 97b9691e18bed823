/*
 * Runs one of two deferred actions chosen by kind, with first and second cast to the types that
 * action needs. Kind 0 retires a pending callback from a registry, and any other kind hands an
 * event to a host's callback.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CallbackRegistry registry = (CallbackRegistry) this.first;
                PendingCallback callback = (PendingCallback) this.second;
                // Removal and the empty check share registry.lock, so only the caller that removes
                // the last pending callback completes the completer. Both fields are then cleared,
                // so completer must be set again before the set next empties, or getClass throws
                // NullPointerException.
                synchronized (registry.lock) {
                    registry.pending.remove(callback);
                    if (registry.pending.isEmpty()) {
                        registry.completer.getClass();
                        registry.completer.complete(null);
                        registry.completer = null;
                        registry.future = null;
                    }
                }
                return;
            }
            default: {
                CallbackHost host = (CallbackHost) this.first;
                Event event = (Event) this.second;
                EventCallback<EventState, Event> callback = host.callback;
                if (callback == null) {
                    // An unset callback ends here, so onNext is reached only once host.callback
                    // has been assigned.
                    Intrinsics.throwUninitialized("callback");
                    throw null;
                }
                callback.onNext(event);
                return;
            }
        }
    }
}
