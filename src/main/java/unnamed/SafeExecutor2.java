/*
 * Forwards tasks to another Executor and hands any RejectedExecutionException to the error handler
 * instead of the caller. Other exceptions from the delegate still propagate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor2 implements Executor {
    public final Executor delegate;
    public final ErrorReporting.ErrorHandler errorHandler;

    public SafeExecutor2(Executor executor, ErrorReporting.ErrorHandler errorHandler) {
        this.delegate = executor;
        this.errorHandler = errorHandler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            this.errorHandler.handle(e);
        }
    }
}
