/*
 * Serves two unrelated callbacks through one shared pair of untyped fields, and each method casts
 * them to the types it needs. As a critical section, execute deletes an entry from the owner's
 * store. As a failure listener, onFailure turns a one-tap sign-in error into a credential
 * exception and posts it to the controller's executor, unless the check on the cancellation signal
 * returns true.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class BeginSignInCallback implements FailureListener, TaskScheduler.CriticalSection {

   /**
    * Is cast to a DeleteHelper in execute and to a ResultHolder2 in onFailure, so it must match
    * whichever method is called or the cast throws.
    */
   public final Object owner;

   public final Object argument;

   public BeginSignInCallback(Object owner, Object argument) {
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public Object execute() {
      DeleteHelper helper = (DeleteHelper) this.owner;
      EntryKey arg = (EntryKey) this.argument;
      return helper.store.deleteEntry(arg);
   }

   @Override
   public void onFailure(Exception e) {
      ResultHolder2 controller = (ResultHolder2) this.owner;
      CancellationSignal cancellationSignal = (CancellationSignal) this.argument;
      String type = null;
      if (e instanceof ApiError) {
         // An ApiError whose status code is in the retryable set maps to GET_INTERRUPTED; any
         // other ApiError, and every other exception, maps to GET_NO_CREDENTIALS.
         type = CredentialController.retryableCodes.contains(((ApiError) e).status.code) ? "GET_INTERRUPTED" : "GET_NO_CREDENTIALS";
      } else {
         type = "GET_NO_CREDENTIALS";
      }
      String message = "During begin sign in, failure response from one tap: " + e.getMessage();
      ValidationMessage exception = CredentialController.Companion.toException(type, message);
      if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
         return;
      }

      Executor executor = controller.getExecutor();
      FailureNotifier notifier = new FailureNotifier(controller, exception);
      executor.execute(notifier);
   }
}
