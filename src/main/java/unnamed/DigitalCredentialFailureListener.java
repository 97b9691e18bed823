/*
 * Turns a failure from a digital credential request into a credential error and hands it to the
 * callback on the given executor. Delivery is skipped when the provider check on the cancellation
 * signal returns true. The controller argument is accepted but not stored.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class DigitalCredentialFailureListener implements FailureListener {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialCallback callback;

    public DigitalCredentialFailureListener(DigitalCredentialController controller, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        // A key retrieval failure never reaches the callback: raise is called and, if it returns,
        // throw null raises a NullPointerException, so this branch never ends normally.
        if (exc instanceof KeyRetrievalException) {
            CredentialErrors.raise(exc.getMessage(), null);
            throw null;
        }
        ValidationMessage error;
        if (exc instanceof ApiStatusException) {
            int statusCode = ((ApiStatusException) exc).status.code;
            // 16 is the canceled status code
            if (statusCode == 16) {
                error = new CancelledCredentialException(exc.getMessage());
            } else {
                // Codes listed in retryableCodes give a retryable error; any other code gives an
                // unknown error carrying the exception's text.
                error = StatusCodes.retryableCodes.contains(Integer.valueOf(statusCode))
                        ? new RetryableCredentialException(exc.getMessage())
                        : new UnknownCredentialException("Get digital credential failed, failure: " + exc);
            }
        } else {
            error = new UnknownCredentialException("Get digital credential failed, failure: " + exc);
        }
        // The error is built first, then dropped without reaching the callback when this check on
        // the cancellation signal returns true.
        if (CredentialProviderPlayServicesImpl.a.a(this.cancellationSignal)) {
            return;
        }
        final CredentialCallback callback = this.callback;
        final ValidationMessage validationMessage = error;
        // The callback is handed to the supplied executor rather than called directly.
        Runnable runnable = () -> callback.onError(validationMessage);
        this.executor.execute(runnable);
        UnitValue unused = UnitValue.INSTANCE;
    }
}
