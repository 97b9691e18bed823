/*
 * Runs event delivery off the caller's thread. a() wraps the event, its context and the callback,
 * together with this sender itself, in an lt3 task, and hands that task to the executor. It
 * returns at once, so any result reaches the caller only through the callback.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class BackgroundSender implements fib {
    /**
     * The logger is named after iid's class, not after BackgroundSender.
     */
    public static final Logger LOGGER = Logger.getLogger(iid.class.getName());
    public final Executor executor;
    public final co0 eventStore;
    public final hbe encoder;
    public final pm4 persistence;
    public final ivc clock;

    public BackgroundSender(
            Executor executor,
            co0 eventStore,
            hbe encoder,
            pm4 persistence,
            ivc clock) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.encoder = encoder;
        this.persistence = persistence;
        this.clock = clock;
    }

    @Override
    public final void a(
            final lm0 event, final lk0 context, final kid callback) {
        final lt3 task = new lt3(this, event, callback, context);
        executor.execute(task);
    }
}
