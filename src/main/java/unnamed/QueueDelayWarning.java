/*
 * Delayed task whose run logs a warning about long-queued tasks through the logger of the client's
 * host, calling ServiceHost.ensureActive on that logger first.
 */
package unnamed;

public final class QueueDelayWarning extends DelayedTask {
    public final TaskContext client;

    public QueueDelayWarning(TaskContext taskContext, ServiceHost serviceHost) {
        super(serviceHost);
        this.client = taskContext;
    }

    @Override
    public final void run() {
        EventLogger logger = ((ServiceHost) this.client.host).logger;
        ServiceHost.ensureActive(logger);
        logger.warning.log("Tasks have been queued for a long time");
    }
}
