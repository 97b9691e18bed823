/*
 * AsyncTransform that ignores its Void input and blocks on the stored future, then returns the
 * future from the resulting ChainedStep's next().
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureChainer implements AsyncTransform {
    public final ListenableFuture future;

    public FutureChainer(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object it) throws InterruptedException, ExecutionException {
        Void ignored = (Void) it;
        // get() blocks until the future is done; a failed future surfaces as ExecutionException.
        return ((ChainedStep) this.future.get()).next();
    }
}
