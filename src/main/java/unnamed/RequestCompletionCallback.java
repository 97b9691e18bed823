/*
 * Handles the Throwable given when a request ends, where null means success. A CodedException with
 * code 3 starts a RetryTask on the fetcher host's coroutine scope and leaves state.deferred open.
 * Any other outcome settles that deferred.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Implements the callback that is called once a request is finished.
 */
public final class RequestCompletionCallback implements Function1 {
    public final RequestFetcher fetcher;
    public final SuspendableCallback result;
    public final RequestFetcher.State state;
    public final CameraSession scope;

    public RequestCompletionCallback(RequestFetcher fetcher, SuspendableCallback result, RequestFetcher.State state, CameraSession scope) {
        this.fetcher = fetcher;
        this.result = result;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        RequestFetcher.State state = this.state;
        if ((th instanceof CodedException) && ((CodedException) th).code == 3) {
            RequestFetcher fetcher = this.fetcher;
            CoroutineBuildersKt.launch(fetcher.host.coroutineScope, null, null, new RetryTask(fetcher, this.scope, state, null), 3);
        } else {
            DeferredResult deferred = state.deferred;
            SuspendableCallback result = this.result;
            result.getClass();
            deferred.getClass();
            // A CancellationException cancels the deferred, and any other error completes it
            // exceptionally. Null completes it with result.getResult(). Both result and deferred
            // must be non-null, which getClass checks first.
            if (th != null) {
                if (th instanceof CancellationException) {
                    deferred.cancel((CancellationException) th);
                } else {
                    deferred.completeExceptionally(th);
                }
            } else {
                deferred.complete(result.getResult());
            }
        }
        return Unit.INSTANCE;
    }
}
