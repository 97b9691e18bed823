/*
 * Runs a task and, if it throws an Exception, reports it to onTaskFailed on the handler's this$0
 * before rethrowing the same exception; Errors pass through unreported.
 */
package unnamed;

public final class SafeRunnable implements Runnable {
    public final TaskExecutor$Worker handler;
    public final Runnable task;

    public SafeRunnable(Runnable runnable, TaskExecutor$Worker handler) {
        this.task = runnable;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        try {
            runnable.run();
        } catch (Exception e) {
            handler.this$0.onTaskFailed(e);
            throw e;
        }
    }
}
