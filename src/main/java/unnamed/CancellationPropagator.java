/*
 * Links a result future to an input future and a cancel signal. If the result future is already
 * done, the completer is pointed at inputFuture. If it is not done and cancelFuture was cancelled,
 * the result future is cancelled without interrupting, but only when the shared GuardedTask state
 * moves from NOT_RUN to CANCELLED.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CancellationPropagator implements Runnable {
    public final ResultFuture future;
    public final FutureCompleter completer;
    public final TaskSequencer.GuardedTask state;
    public final ListenableFuture inputFuture;
    public final ListenableFuture cancelFuture;

    @Override
    public final void run() {
        if (this.future.isDone()) {
            this.completer.setFuture(this.inputFuture);
        } else if (this.cancelFuture.isCancelled() &&
                this.state.compareAndSet(TaskSequencer.RunningState.NOT_RUN, TaskSequencer.RunningState.CANCELLED)) {
            BaseFuture future = this.future;
            future.cancel(false);
        }
    }

    public CancellationPropagator(
            ResultFuture future,
            FutureCompleter completer,
            ListenableFuture inputFuture,
            ListenableFuture cancelFuture,
            TaskSequencer.GuardedTask state
    ) {
        this.future = future;
        this.completer = completer;
        this.inputFuture = inputFuture;
        this.cancelFuture = cancelFuture;
        this.state = state;
    }
}
