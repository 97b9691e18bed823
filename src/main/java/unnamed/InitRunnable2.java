/*
 * Runnable for two startup jobs chosen by taskId: 0 persists the pending event collection and
 * replaces it with an empty one, and any other id initializes the session tracker once. A job is
 * skipped when ErrorReporter3 lists its class as disabled. Any throwable is reported under that
 * class instead of propagating.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitRunnable2 implements Runnable {
    public final int taskId;

    public InitRunnable2(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                if (!ErrorReporter3.disabledClasses.contains(EventQueue.class)) {
                    try {
                        // Persisting runs before the swap, so if persist throws, the pending
                        // events are left in place.
                        EventStore.persist(EventQueue.pendingEvents);
                        EventQueue.pendingEvents = new EventCollection();
                        return;
                    } catch (Throwable e) {
                        ErrorReporter3.report(EventQueue.class, e);
                        return;
                    }
                }
                return;
            default:
                if (!ErrorReporter3.disabledClasses.contains(SessionTracker.class)) {
                    try {
                        AtomicBoolean atomicBoolean = SessionTracker.initialized;
                        // The flag is set before initialize() runs, so it stays true even if
                        // initialize() throws, and later runs skip initialization.
                        if (!atomicBoolean.get()) {
                            atomicBoolean.set(true);
                            SessionTracker.instance.initialize();
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        ErrorReporter3.report(SessionTracker.class, e);
                        return;
                    }
                }
                return;
        }
    }
}
