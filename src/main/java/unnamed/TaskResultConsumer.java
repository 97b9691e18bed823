/*
 * Consumes task outcomes for a scheduler: when an outcome's request was rejected, its handle is
 * closed, and any other outcome is wrapped in a trace runnable and handed to the scheduler's
 * executor.
 */
package unnamed;

public final class TaskResultConsumer implements ObjectConsumer {
    public final TaskScheduler owner;

    public TaskResultConsumer(TaskScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        try {
            TaskScheduler.Outcome result = (TaskScheduler.Outcome) obj;

            if (result.getRequest().status.rejected) {
                result.getHandle().close();
            } else {
                owner.executor.execute(new TraceRunnable(owner, result));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
