/*
 * Forwards a task, wrapped together with a listener record in a ListenerTask, to the holder's
 * delegate executor at the moment this runnable runs rather than when it is built.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
    public final ExecutorHolder executor;
    public final Runnable task;
    public final ListenerRecord listener;

    public ExecuteRunnable(ExecutorHolder executor, Runnable task, ListenerRecord listener) {
        this.executor = executor;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        executor.delegate.execute(new ListenerTask(task, listener));
    }
}
