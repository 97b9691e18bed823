/*
 * Timeout callback for a bind request: it logs a warning naming the intent's action, then
 * completes the request's task with null.
 */
package unnamed;

import android.util.Log;

public final class ServiceTimeoutRunnable implements Runnable {
    public final IntentServiceConnection.BindRequest data;

    public ServiceTimeoutRunnable(IntentServiceConnection.BindRequest data) {
        this.data = data;
    }

    @Override
    public final void run() {
        IntentServiceConnection.BindRequest request = this.data;
        Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
        // trySetResult leaves an already completed task untouched, so a timeout that fires late
        // changes nothing.
        request.completion.trySetResult(null);
    }
}
