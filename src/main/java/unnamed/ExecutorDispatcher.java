package unnamed;

import java.util.concurrent.Executor;

/**
 * Completion listener that forwards only failed, non-cancelled tasks to the failure callback by
 * posting a FailureNotifier on the given executor.
 */
public final class ExecutorDispatcher
    implements TaskCompletionListener {

    public final Executor executor;
    public final Object lock;
    public final FailureListener callback;

    public ExecutorDispatcher(Executor executor, FailureListener callback) {
        super();
        this.lock = new Object();
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onComplete(PendingTask task) {
        if(!task.isSuccessful() && !task.isCanceled()) {
            // The null check is made under the lock, but the execute call happens after the lock
            // is released.
            synchronized(this.lock) {
                if(this.callback == null) {
                    return;
                }
            }

            this.executor.execute(new FailureNotifier(this, task));
        }
    }
}
