/*
 * Feeds an operation's completion into a continuation builder. With a CancellationException it
 * cancels the builder, with any other throwable it fails the builder with that cause, and with a
 * null cause it completes the builder with the operation's result. It always returns the shared
 * void value.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableResumeHandler extends IndexedBase implements UnaryCallback {
    public final FutureCallbacks.Builder<Object> $cancellableContinuation;
    public final AsyncOperation $operation;

    public CancellableResumeHandler(FutureCallbacks.Builder builder, AsyncOperation operation) {
        super(1);
        this.$cancellableContinuation = builder;
        this.$operation = operation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                this.$cancellableContinuation.cancel();
            } else {
                this.$cancellableContinuation.fail(cause);
            }
        } else {
            this.$cancellableContinuation.complete(this.$operation.getResult());
        }
        return VoidValue.INSTANCE;
    }
}
