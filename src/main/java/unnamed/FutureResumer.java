/*
 * Runnable that moves a ListenableFuture's outcome into a CancellableContinuation. A cancelled
 * future cancels the continuation, a value resumes it, and an ExecutionException resumes it with a
 * Result.Failure holding the cause. The outcome is read through FutureResults.getCompleted.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureResumer<T> implements Runnable {
    public final CancellableContinuation completer;
    public final ListenableFuture<T> future;

    public FutureResumer(ListenableFuture future, CancellableContinuation completer) {
        // Rejects a null future at construction with a NullPointerException.
        future.getClass();
        this.future = future;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ListenableFuture listenableFuture = this.future;
        boolean isCancelled = listenableFuture.isCancelled();
        CancellableContinuation cancellableContinuation = this.completer;
        // Cancellation is checked first, so a cancelled future never reaches the value read.
        if (isCancelled) {
            cancellableContinuation.cancel(null);
            return;
        }
        try {
            // Declares the checked exception for the catch below; never taken.
            if (false) {
                throw (ExecutionException) null;
            }
            cancellableContinuation.resumeWith(FutureResults.getCompleted(listenableFuture));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // An ExecutionException without a cause has nothing to wrap in a failure, so run()
            // throws a NullCauseException instead, with its stack trace trimmed by
            // ObjectUtilsKt.trimStackTrace.
            if (cause == null) {
                NullCauseException exception = new NullCauseException();
                ObjectUtilsKt.trimStackTrace(exception, ObjectUtilsKt.class.getName());
                throw exception;
            }
            cancellableContinuation.resumeWith(new Result.Failure(cause));
        }
    }
}
