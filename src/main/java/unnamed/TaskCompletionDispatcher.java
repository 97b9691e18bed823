/*
 * Completion listener that, when a task finishes, submits a ContinuationRunner to the stored
 * executor. The runner holds this dispatcher, and with it the continuation and target task, plus
 * the finished task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionDispatcher implements CompletionListener {
    public final Executor executor;
    public final Continuation3 continuation;
    public final ContinuationTask task;

    public TaskCompletionDispatcher(Executor executor, Continuation3 callback, ContinuationTask task) {
        this.executor = executor;
        this.continuation = callback;
        this.task = task;
    }

    @Override
    public final void onComplete(TaskResult completedTask) {
        // Nothing runs on the calling thread unless the executor itself runs tasks inline.
        this.executor.execute(new ContinuationRunner(this, completedTask));
    }
}
