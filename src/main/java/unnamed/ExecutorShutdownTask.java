/*
 * Shuts down an owner's executor service and, if present, its handler thread and locked executor.
 * It then completes the callback with null so whoever waits on it can go on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorShutdownTask implements Runnable {
    public final ExecutorOwner owner;
    public final FutureAdapter.Completer callback;

    public ExecutorShutdownTask(ExecutorOwner owner, FutureAdapter.Completer callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExecutorOwner owner = this.owner;
        FutureAdapter.Completer callback = this.callback;
        owner.executorService.shutdown();
        // The locked executor and handler thread are handled only when a handler thread exists.
        if (owner.handlerThread != null) {
            Executor executor = owner.executor;
            if (executor instanceof LockedExecutor) {
                LockedExecutor pool = (LockedExecutor) executor;
                // The check and the shutdown run under the pool's own lock, so they can't
                // interleave with other code holding it. A delegate that is already shut down is
                // left alone.
                synchronized (pool.lock) {
                    if (!pool.delegate.isShutdown()) {
                        pool.delegate.shutdown();
                    }
                }
            }
            owner.handlerThread.quit();
        }
        // Completion is signalled last, after every shutdown call above has returned.
        callback.set(null);
    }
}
