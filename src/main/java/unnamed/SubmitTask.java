/*
 * Callable that, when called, wraps the stored callable and callback in a CompletingCallable and
 * submits it to the holder's executor. It returns whatever submit returns, without waiting for the
 * task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubmitTask implements Callable {
    public final ExecutorHolder executorHolder;
    public final Callable callable;
    public final TaskCallback callback;

    public SubmitTask(ExecutorHolder executorHolder, Callable callable, TaskCallback callback) {
        this.executorHolder = executorHolder;
        this.callable = callable;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        // The executor is read from the holder at call time, not at construction.
        return this.executorHolder.executor.submit(new CompletingCallable(this.callable, this.callback));
    }
}
