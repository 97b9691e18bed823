/*
 * Future completed by a single task held in currentTask. runTask hands that task to the task's own
 * executor, and the task writes its success or failure back into this future. A plain callable
 * sets the value directly, while an async callable's returned future is adopted through setFuture.
 * currentTask is cleared when the task reports and when the output future is done, and
 * interruptTask and runTask do nothing while it is null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CombinedFuture<V> extends FutureBase<Object, V> {
    public abstract class TaskBase<T> extends InterruptibleTask<T> {
        public final Executor executor;

        public TaskBase(Executor executor) {
            // getClass() on a null executor throws NullPointerException, so a missing executor
            // fails at construction rather than later, when runTask executes the task.
            executor.getClass();
            this.executor = executor;
        }

        @Override
        public final void handleFailure(Throwable t) {
            // Cleared first so the finished task is no longer reachable from interruptTask or
            // runTask.
            currentTask = null;
            // An ExecutionException is unwrapped so this future fails with the underlying cause; a
            // CancellationException cancels this future with false, so no interruption is
            // requested.
            if (t instanceof ExecutionException) {
                CombinedFuture.this.setException(((ExecutionException) t).getCause());
            } else if (t instanceof CancellationException) {
                CombinedFuture.this.cancel(false);
            } else {
                CombinedFuture.this.setException(t);
            }
        }

        @Override
        public final void handleSuccess(T result) {
            currentTask = null;
            onResult(result);
        }

        public abstract void onResult(T t);

        @Override
        public final boolean isOuterDone() {
            return CombinedFuture.this.isDone();
        }
    }

    public final class AsyncCallableTask extends TaskBase<ListenableFuture<V>> {
        public final AsyncCallable asyncCallable;

        public AsyncCallableTask(AsyncCallable asyncCallable, Executor executor) {
            super(executor);
            this.asyncCallable = asyncCallable;
        }

        @Override
        public final Object compute() throws ExecutionException {
            return asyncCallable.call();
        }

        @Override
        public final void onResult(ListenableFuture<V> obj) {
            ListenableFuture listenableFuture = (ListenableFuture) obj;
            // setFuture makes this future finish with whatever the returned future finishes with,
            // so completion can happen later than this callback.
            CombinedFuture.this.setFuture(listenableFuture);
        }

        @Override
        public final String describe() {
            return asyncCallable.toString();
        }
    }

    public final class CallableTask extends TaskBase<V> {
        public final Callable<V> callable;

        public CallableTask(Callable callableInfo) {
            // Unlike AsyncCallableTask, no executor is taken; this task always uses
            // DirectExecutor.INSTANCE.
            super(DirectExecutor.INSTANCE);
            this.callable = callableInfo;
        }

        @Override
        public final V compute() throws Exception {
            return callable.call();
        }

        @Override
        public final void onResult(V result) {
            CombinedFuture.this.set(result);
        }

        @Override
        public final String describe() {
            return callable.toString();
        }
    }

    public CombinedFuture<V>.TaskBase<?> currentTask;

    public CombinedFuture(
        FutureCollection futures,
        boolean isDone
    ) {
        super(futures, isDone);
    }

    @Override
    public final void interruptTask() {
        // Read once into a local so a concurrent clearing of currentTask cannot null it between
        // the check and the call.
        InterruptibleTask curr = currentTask;
        if (curr != null) {
            curr.interrupt();
        }
    }

    @Override
    public final void runTask() {
        CombinedFuture<V>.TaskBase<?> task = currentTask;
        if (task != null) {
            try {
                // An executor that refuses the task fails this future with the
                // RejectedExecutionException instead of leaving it pending.
                task.executor.execute(task);
            } catch (RejectedExecutionException e) {
                setException(e);
            }
        }
    }

    @Override
    public final void releaseAfterDone(FutureBase.Transition transition) {
        // The input futures are always released; the task is dropped only for OUTPUT_FUTURE_DONE,
        // so other transitions leave currentTask for runTask.
        futures = null;
        if (transition == Transition.OUTPUT_FUTURE_DONE) {
            currentTask = null;
        }
    }
}
