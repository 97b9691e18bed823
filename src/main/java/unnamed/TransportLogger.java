/*
 * Holds the state of one named logger: two LogBuffers, a sa8 store built from the config, a
 * sequencer, a pending token and the environment used to run jobs. Each buffer takes key/value
 * entries and arranges a background oud job to handle them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TransportLogger {
    public final sa8 store;

    public final LogBuffer uncachedStore;
    public final LogBuffer cachedStore;

    public final pab sequencer;
    public final AtomicMarkableReference<String> pendingToken;

    public final hc3 environment;
    public String name;
    public final class LogBuffer {
        public final boolean cached;
        public final AtomicMarkableReference<z07> buffer;
        public final AtomicReference<Runnable> pendingFlush;

        public LogBuffer(boolean cached) {
            this.pendingFlush = new AtomicReference<>(null);
            this.cached = cached;
            // Cached buffers get a z07 built with 8192, and uncached ones with 1024. The mark
            // starts false, meaning nothing has been written yet.
            this.buffer = new AtomicMarkableReference<>(new z07(cached ? 8192 : 1024), false);
        }

        /**
         * The write and the mark change happen under the buffer's lock. A false return from z07.b
         * means the entry was rejected and no job is scheduled.
         */
        public final boolean appendLog(String key, String value) {
            synchronized (this) {
                if (!this.buffer.getReference().b(key, value)) {
                    return false;
                }
                this.buffer.set(this.buffer.getReference(), true);
            }

            final oud storeJob = new oud(this);
            // Only the caller whose compare-and-set wins posts a job through environment.b. If a
            // job is already pending, the loop ends and returns true without posting another; it
            // retries only if the slot went back to null in between.
            do {
                if (this.pendingFlush.compareAndSet(null, storeJob)) {
                    TransportLogger.this.environment.b.a(storeJob);
                    return true;
                }
            } while (this.pendingFlush.get() == null);
            return true;
        }
    }

    public TransportLogger(String name, pv4 storeConfig, hc3 environment) {
        this.uncachedStore = new LogBuffer(false);
        this.cachedStore = new LogBuffer(true);
        this.sequencer = new pab();
        this.pendingToken = new AtomicMarkableReference<>(null, false);
        this.name = name;

        this.store = new sa8(storeConfig);
        this.environment = environment;
    }
}
