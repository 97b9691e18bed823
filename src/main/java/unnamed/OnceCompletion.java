/*
 * Tracks a set of callbacks and a one-time failure, guarded by lock. A packed atomic word holds
 * the observer count and a generation. The first callback added in a generation runs an optional
 * hook. If that hook throws, the error is stored, every active callback gets onError, and the
 * count is reset. drainCallbacks hands every active callback to a function and starts a new
 * generation. Each returned handle carries the generation in force when its callback was added.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnceCompletion<A extends OnceCompletion.Callback> {
    /**
     * Set at most once, from a failing hook. After that, addCallback reports it to each new
     * callback at once and returns a no-op handle.
     */
    public Throwable failure;
    public CallbackList<A> activeCallbacks = new CallbackList<>(null);
    /**
     * A spare list that drainCallbacks swaps with the active one, so draining reuses two lists
     * instead of allocating a new one.
     */
    public CallbackList<A> pendingCallbacks = new CallbackList<>(null);
    public final Object lock = new Object();
    public final AtomicCounter counter = new AtomicCounter(0);

    public OnceCompletion() {
    }

    public abstract static class Callback {
        public abstract void onComplete();

        public abstract void onError(Throwable th);
    }

    public final DisposableHandle2 addCallback(A callback, Function0<Unit> onFirstObserver) {
        IntHolder callbackGeneration = new IntHolder();
        // Starts at -1 and is set under the lock to the current generation, which the returned
        // handle carries.
        callbackGeneration.value = -1;
        boolean firstObserver;
        synchronized (this.lock) {
            Throwable th = this.failure;
            if (th != null) {
                callback.onError(th);
                return DisposableHandle2.Noop.INSTANCE;
            }
            AtomicInteger counter = this.counter;
            int oldValue;
            int current;
            // Adds one to the whole word. Since the count occupies the low bits, 0x08000002
            // (generation 1, count 2) becomes 0x08000003.
            do {
                oldValue = counter.get();
                current = oldValue + 1;
            } while (!counter.compareAndSet(oldValue, current));
            // The low 27 bits count observers, the next 4 bits hold the generation.
            firstObserver = (current & 134217727) == 1;
            callbackGeneration.value = (current >>> 27) & 15;
            this.activeCallbacks.add(callback);
        }
        // The hook runs outside the lock. Callbacks added meanwhile see a count above 1 and do not
        // run it again.
        if (firstObserver && onFirstObserver != null) {
            try {
                onFirstObserver.invoke();
            } catch (Throwable err) {
                synchronized (this.lock) {
                    // If a failure was already stored, the existing one is kept.
                    if (this.failure == null) {
                        this.failure = err;
                        Object[] items = this.activeCallbacks.items;
                        int size = this.activeCallbacks.size;
                        for (int i = 0; i < size; i++) {
                            Callback callback2 = (Callback) items[i];
                            callback2.onError(err);
                        }
                        this.activeCallbacks.clear();
                        AtomicInteger counter = this.counter;
                        int oldValue;
                        do {
                            oldValue = counter.get();
                        } while (!counter.compareAndSet(oldValue, ((((oldValue >>> 27) & 15) + 1) & 15) << 27));
                        Unit unit = Unit.a;
                    }
                }
            }
        }
        return new CallbackHandle(new CallbackRemover(callback, this, callbackGeneration));
    }

    public final void drainCallbacks(Function1<? super A, Unit> function1) {
        synchronized (this.lock) {
            // Swapping under the lock sends later additions to the fresh list, outside this drain.
            CallbackList tmp1 = this.activeCallbacks;
            this.activeCallbacks = this.pendingCallbacks;
            this.pendingCallbacks = tmp1;
            AtomicInteger counter = this.counter;
            int oldValue;
            do {
                oldValue = counter.get();
            } while (!counter.compareAndSet(oldValue, ((((oldValue >>> 27) & 15) + 1) & 15) << 27));
            int size = tmp1.size;
            // The function runs on each drained callback while the lock is held, so it must not
            // wait for another thread that needs this lock.
            for (int i = 0; i < size; i++) {
                ((Function1) function1).invoke(tmp1.get(i));
            }
            // Clearing leaves the drained list empty, ready to be the spare for the next swap.
            tmp1.clear();
            Unit unit = Unit.a;
        }
    }
}
