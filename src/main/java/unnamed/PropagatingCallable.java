/*
 * Wraps a ListenableCallable so that it runs under a captured TraceContext and the caller's
 * previous context is restored afterwards.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class PropagatingCallable implements ListenableCallable {
    public final TraceContext context;
    public final ListenableCallable task;

    public PropagatingCallable(TraceContext traceContext, ListenableCallable listenableCallable) {
        this.context = traceContext;
        this.task = listenableCallable;
    }

    @Override
    public final ListenableFuture call() throws ExecutionException {
        ToggleState toggleState = ContextSwitcher.enter();
        // apply installs this.context and returns the context it replaced. Both exit paths put
        // that context back.
        TraceContext previousContext = ContextSwitcher.apply(toggleState, this.context);
        ListenableFuture future;
        try {
            future = this.task.call();
        } catch (Throwable th) {
            // A throwing task is reported through ErrorReporting and rethrown. The finally block
            // restores the context even if reporting itself throws.
            try {
                ErrorReporting.reportError(th);
                throw th;
            } finally {
                ContextSwitcher.apply(toggleState, previousContext);
            }
        }
        ContextSwitcher.apply(toggleState, previousContext);
        return future;
    }

    @Override
    public final String toString() {
        // Capacity 14 covers the 13 characters of "propagating=[" plus the closing bracket, so
        // only the task text can make the builder grow.
        StringBuilder stringBuilder = new StringBuilder(14 + this.task.toString().length());
        stringBuilder.append("propagating=[");
        stringBuilder.append(this.task);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
