/*
 * Producer handle over a CompletionTask. The set methods forward to the task, and the cancel-token
 * constructor registers a CancelForwarder for this handle on the token.
 */
package unnamed;

public final class ResultCallback<TResult> {
    public final CompletionTask completionSource = new CompletionTask<>();

    public ResultCallback(CancelToken cancelToken) {
        cancelToken.onCancelRequested(new CancelForwarder(this));
    }

    public ResultCallback() {
    }

    public final void setException(Exception exception) {
        this.completionSource.setException(exception);
    }

    public final void setResult(TResult result) {
        this.completionSource.setResult(result);
    }

    /**
     * Completes the task under its lock only if it is not already complete, so a later call
     * returns false and keeps the first outcome. Listeners are dispatched after the lock is
     * released.
     */
    public final boolean trySetException(Exception exception) {
        CompletionTask task = this.completionSource;
        NullCheck.checkNotNull("Exception must not be null", exception);
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listeners.dispatch(task);
        return true;
    }

    public final void trySetResult(Object obj) {
        this.completionSource.trySetResult(obj);
    }
}
