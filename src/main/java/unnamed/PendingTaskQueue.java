/*
 * Collects tasks in a list under one lock. runAll marks the queue started, runs each queued task
 * in list order on the calling thread, and then empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class PendingTaskQueue {
    public boolean started;
    public final Executor executor;
    public final Object lock;
    public final ArrayList tasks;

    public PendingTaskQueue(Executor executor, TaskSource source) {
        // A null executor fails here at construction.
        executor.getClass();
        this.executor = executor;
        this.lock = new Object();
        this.tasks = new ArrayList<>();
    }

    public final void runAll() {
        synchronized (this.lock) {
            this.started = true;
            for (NoArgFunction task : (ArrayList<NoArgFunction>) this.tasks) {
                // Tasks run while the lock is held, so other code synchronizing on it waits until
                // every task has finished.
                task.invoke();
            }
            this.tasks.clear();
            UnitValue unit = UnitValue.INSTANCE;
        }
    }
}
