/*
 * Forwards a finished Task to a ResultCallback: success sets the result, and a failure carrying an
 * exception sets that exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskCompletionListener implements TaskContinuation {

    public final ResultCallback taskSource;

    public final AtomicBoolean completed;

    public final CancellationSource reporter;

    public TaskCompletionListener(ResultCallback taskSource, AtomicBoolean completed, CancellationSource reporter) {
        this.taskSource = taskSource;
        this.completed = completed;
        this.reporter = reporter;
    }

    @Override
    public final Object then(Task task) {
        boolean successful = task.isSuccessful();
        ResultCallback resultCallback = this.taskSource;
        if (successful) {
            Object value = task.getResult();
            resultCallback.trySetResult(value);
        } else if (task.getException() != null) {
            resultCallback.trySetException(task.getException());
        } else if (this.completed.getAndSet(true)) {
            this.reporter.token.task.completeWith(null);
        }
        // Always returns an already finished task holding null, whichever branch ran.
        return Tasks.forResult(null);
    }
}
