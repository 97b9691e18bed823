/*
 * Cancellation handler that removes a pending continuation from a callback registry so it is no
 * longer called back. The cause argument is ignored.
 */
package unnamed;

public final class RemoveCallbackOnCancel implements Function1 {
    public final CallbackRegistry $cancellable;
    public final PendingContinuation $continuation;

    public RemoveCallbackOnCancel(CallbackRegistry cancellable, PendingContinuation continuation) {
        this.$cancellable = cancellable;
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        var cause = (Throwable) p1;
        CallbackRegistry registry = this.$cancellable;
        Object lock = registry.lock;
        // The removal runs under the registry's own lock, serializing it with any other code that
        // synchronizes on that lock.
        synchronized (lock) {
            registry.callbacks.remove(this.$continuation);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
