/*
 * Adapts a DeferredValue into a FutureSupport.ResultFuture. It links a completer to the future and
 * registers a CancellableResumeHandler, which ties the future to the deferred's completion.
 */
package unnamed;

public final class DeferredFutures
{
    public static FutureSupport.ResultFuture toListenableFuture(DeferredValue deferred) {
        FutureSupport.Completer completer = new FutureSupport.Completer<>();
        FutureSupport.ResultFuture futureState = new FutureSupport.ResultFuture<>(completer);
        // The completer and future must reference each other before the handler is registered,
        // since the handler is built from the completer.
        completer.future = futureState;
        // The resolver class serves as tag until the completer is attached.
        completer.tag = FutureResolver.class;
        try {
            deferred.onCompletion(new CancellableResumeHandler(completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
            return futureState;
        }
        catch (Exception throwable) {
            futureState.setException(throwable);
            return futureState;
        }
    }
}
