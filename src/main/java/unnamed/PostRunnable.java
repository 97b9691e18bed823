/*
 * Adds a callback to the worker service's pending task list on the worker thread and then runs the
 * pending tasks.
 */
package unnamed;

import java.util.ArrayList;

public final class PostRunnable implements Runnable {
    public final WorkerService node;
    public final Runnable callback;

    public PostRunnable(ServiceHolder serviceHolder, WorkerService workerService, Runnable runnable) {
        this.node = workerService;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        WorkerService node = this.node;
        // Initialization and the worker-thread check both run before the shared list is touched.
        node.checkInitialized();
        node.getScheduler().checkOnWorkerThread();
        // The list stays null until the first callback is posted.
        if (node.pendingTasks == null) {
            node.pendingTasks = new ArrayList<>();
        }
        node.pendingTasks.add(this.callback);
        node.runPendingTasks();
    }
}
