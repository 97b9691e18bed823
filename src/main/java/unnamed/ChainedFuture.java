/*
 * Adapts a listenable future so that every Future and listener call is forwarded to one delegate.
 * The no-argument constructor creates its own settable result future and keeps its builder in
 * settableResult. The other constructor wraps an existing future and leaves settableResult null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ChainedFuture<V> implements ListenableFuture<V> {
    public final ListenableFuture<V> delegate;
    public FutureSupport.Builder<V> settableResult;

    public ChainedFuture() {
        // The builder and the result future point at each other. The builder is the writable side
        // and the future is what callers observe.
        FutureSupport.Builder builder = new FutureSupport.Builder();
        FutureSupport.ResultFuture resultFuture = new FutureSupport.ResultFuture(builder);
        builder.future = resultFuture;
        // Starts with a class tag. It is replaced by a string naming this chain once the builder
        // is accepted.
        builder.tag = FutureChainTag.class;
        try {
            Precondition.checkState("The result can only set once!", this.settableResult == null);
            this.settableResult = builder;
            builder.tag = "FutureChain[" + this + "]";
        } catch (Exception e) {
            // If accepting the builder throws, the failure completes the delegate future
            // exceptionally instead of escaping the constructor.
            resultFuture.setException(e);
        }
        this.delegate = resultFuture;
    }

    public ChainedFuture(ListenableFuture<V> listenableFuture) {
        // Forces a NullPointerException here if given null, rather than on the first forwarded
        // call.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
