/*
 * Clears the state a result cache set up for one pending request, both its map entry and its
 * timer, once the task completes.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

// Drops the pending entry and cancels its scheduled timeout once the task completes.
public final class CancelOnCompleteListener implements CompletionListener {
    public final ResultCache cache;
    public final String key;
    public final ScheduledFuture timeout;

    public CancelOnCompleteListener(ResultCache resultCache, String str, ScheduledFuture scheduledFuture) {
        this.cache = resultCache;
        this.key = str;
        this.timeout = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        ResultCache resultCache = this.cache;
        String str = this.key;
        Future future = this.timeout;
        RequestMap map = resultCache.map;
        // The removal holds the map's monitor, so it is serialized with any other code that
        // synchronizes on the same map.
        synchronized (map) {
            map.remove(str);
        }
        // Passing false leaves a timeout that is already running uninterrupted, and cancelling one
        // that has already finished has no effect.
        future.cancel(false);
    }
}
