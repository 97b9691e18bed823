package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * An {@link AsyncTransform} which takes in an {@link ExecutionState} and runs it
 * on the executor of a {@link TaskRunner}.
 */
public final class ExecutionMapper
        implements AsyncTransform {

    /**
     * The {@link TaskRunner} whose executor runs the work.
     */
    public final TaskRunner runner;

    /**
     * Construct an {@link ExecutionMapper}
     *
     * @param runner The {@link TaskRunner}
     *               to use
     */
    public ExecutionMapper(
            final TaskRunner runner) {
        this.runner = runner;
    }

    /**
     * Schedules the work for
     * this {@link ExecutionState}
     *
     * @param executionState The
     *                       current state of the
     *                       pending
     *                       execution
     *
     * @return The {@link ListenableFuture} of the
     * scheduled task
     */
    @Override
    public final ListenableFuture apply(
            final Object executionState) {
        // The argument must be an ExecutionState, or this cast throws ClassCastException.
        final ExecutionState state = (ExecutionState) executionState;
        final TaskRunner runner = this.runner;
        final ExecutionCallable callable = new ExecutionCallable(runner, state);
        // The executor is looked up on every call, not kept, so each task uses whatever executor
        // the runner's executors give at that moment.
        final Executor executor = runner.executors.getExecutor();
        final ListenableTask task = new ListenableTask<>(callable);
        // The task is handed to the executor before it is returned, so the caller receives a
        // future that is already scheduled and never starts it itself.
        executor.execute(task);
        return task;
    }
}
