/*
 * Delivers a capture error to the holder's error callback, first letting the holder prepare for
 * dispatch; with no callback set it reports an illegal-state failure instead.
 */
package unnamed;

import java.util.Objects;

public final class ErrorCallbackRunnable implements Runnable {
    public final CallbackHolder callbackHolder;
    public final CaptureException error;

    public ErrorCallbackRunnable(CallbackHolder callbackHolder, CaptureException error) {
        this.callbackHolder = callbackHolder;
        this.error = error;
    }

    @Override
    public final void run() {
        CallbackHolder callbackHolder = this.callbackHolder;
        // Runs before the callback lookup, so anything it changes is already in place when
        // getCallback is read.
        callbackHolder.beforeDispatch();
        if (callbackHolder.getCallback() != null) {
            CaptureCallbacks.ErrorCallback callback = callbackHolder.getCallback();
            Objects.requireNonNull(callback);
            callback.onError(this.error);
        } else {
            CoroutineErrors.illegalState("One and only one callback is allowed.");
        }
    }
}
