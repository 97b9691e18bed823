/*
 * Future step that ignores its input and returns the future carried by the AsyncHandle that the
 * stored future yields.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureChainFunction implements FutureStep {
    public final ListenableFuture future;

    public FutureChainFunction(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws InterruptedException, ExecutionException {
        // get blocks until the stored future completes, and its failures propagate as checked
        // exceptions.
        return ((AsyncHandle) this.future.get()).getFuture();
    }
}
