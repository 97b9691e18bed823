/*
 * Runs one of three deferred actions chosen by a kind code, with the target cast to the type that
 * action needs.
 */
package unnamed;

public final class TaskInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public TaskInvoker(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ModelConverters.convert((SourceModel) this.target);
                case 1:
                    ((LatchTask.Waiter) this.target).latch.await();
                    return Unit.INSTANCE;
                // Any kind other than 0 or 1 releases the loader's current task, if it has one.
                default:
                    Loader.Task task = ((Loader) this.target).currentTask;
                    if (task != null) {
                        TaskCleanup.release(task);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Lets any checked exception from a branch propagate without being declared.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
