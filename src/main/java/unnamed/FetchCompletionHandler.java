/*
 * Continuation that runs after a config fetch task finishes. It records the outcome as a
 * last_fetch_status value, writing each time while holding the lock on metadata.b. It then returns
 * the same task unchanged.
 */
package unnamed;

import java.util.Date;

public final class FetchCompletionHandler implements Continuation3 {
    public final com.google.firebase.remoteconfig.internal.c configFetchHandler;
    public final Date fetchTime;

    public FetchCompletionHandler(com.google.firebase.remoteconfig.internal.c handler, Date date) {
        this.configFetchHandler = handler;
        this.fetchTime = date;
    }

    @Override
    public final Object continueWith(PendingResult task) {
        com.google.firebase.remoteconfig.internal.e metadata;
        com.google.firebase.remoteconfig.internal.c handler = this.configFetchHandler;
        Date date = this.fetchTime;
        if (task.isSuccessful()) {
            metadata = handler.g;
            synchronized (metadata.b) {
                // On success it stores status -1 together with the captured fetch time in
                // milliseconds.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception writes nothing, so the previous status stays.
            if (exception != null) {
                metadata = handler.g;
                // RemoteConfigFetchException stores status 2 and any other exception stores 1;
                // neither case updates the fetch time.
                if (exception instanceof RemoteConfigFetchException) {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }
}
