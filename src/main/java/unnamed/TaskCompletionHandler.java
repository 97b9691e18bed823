/*
 * Bridges a Task's completion to a cancellable continuation. An exception resumes it with a
 * failure, a cancelled task cancels it, and otherwise it resumes with the task's result.
 */
package unnamed;

public final class TaskCompletionHandler<TResult> implements CompletionListener {

    public final CancellableContinuation continuation;

    public TaskCompletionHandler(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuation continuation = this.continuation;
        // The exception is checked before cancellation, so a task that is both cancelled and
        // failed resumes with the failure.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }

            continuation.resumeWith(task.getResult());
            return;
        }

        continuation.resumeWith(new Result.Failure(exception));
    }
}
