/*
 * An Executor that requires the owner's service worker queue to be initialized, then posts each
 * runnable onto that queue.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class QueueExecutor implements Executor {
    public final ServiceOwner owner;

    public QueueExecutor(ServiceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable r) {
        WorkerQueue playerMessageQueue = ((ServiceCore) this.owner.service).worker;
        ServiceCore.requireInitialized(playerMessageQueue);
        playerMessageQueue.post(r);
    }
}
