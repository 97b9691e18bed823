/*
 * Serves two roles depending on what request holds. As a parcel action it sends a credential
 * restore request to the remote credential service; as a callable it reads a URI and returns the
 * result as a future. Read failures become failed futures unless an exception handler is present
 * and the error is recoverable, in which case the handler's future is chained with a traced
 * follow-up function on the request's executor.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class UriLoader implements ParcelAction, ListenableCallable {

   public Object request;


   public UriLoader(Object request) {
      this.request = request;
   }

   @Override
   public void accept(Object target, Object result) {
      CredentialRequest request = (CredentialRequest) this.request;

      RemoteClient client = (CredentialClient) target;

      ResultCallback callback = (ResultCallback) result;

      // The result callback is wrapped, so the remote service reports back through
      // RestoreCredentialCallback.
      RestoreCredentialCallback callback2 = new RestoreCredentialCallback(callback);
      ((CredentialService) client.getService()).restoreCredential(request, callback2);
   }


   @Override
   public ListenableFuture call() throws ExecutionException {

      UriReadRequest s = (UriReadRequest) this.request;

      Uri uri = (Uri) FutureUtils.getDone(s.uriFuture);
      try {
         return FutureUtils.immediateFuture(s.read(uri));
      } catch (IOException e) {
         ReadRetryCallback retry = new ReadRetryCallback(s);
         OptionalValue handler = s.exceptionHandler;
         // With no handler installed, any IOException fails the returned future directly.
         if (!handler.isPresent()) {
            return FutureUtils.immediateFailedFuture(e);
         } else if (!(e instanceof UnrecoverableReadException) && !(e.getCause() instanceof UnrecoverableReadException)) {
            // The handler gets the error and a retry callback bound to the same request; its
            // result is then passed to ReadResultFunction, wrapped with the current trace span so
            // the follow-up runs in that span.
            AbstractResultFuture handled = ((ReadExceptionHandler) handler.get()).handle(e, retry);
            ReadResultFunction function = new ReadResultFunction(s);
            int traceLevel = TraceConfig.level;
            TraceSpan span = Tracing.currentSpan();
            return FutureUtils.transformAsync(handled, new TracedFunction(span, function), s.executor);
         } else {
            return FutureUtils.immediateFailedFuture(e);
         }
      }
   }
}
