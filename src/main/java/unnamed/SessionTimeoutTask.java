/*
 * Updates the shared current session when an activity event arrives at a given time. It starts a
 * session if none exists and replaces it when the gap since the last event exceeds the timeout. A
 * shorter gap of over a second counts as an interruption. It then records the event time and
 * persists the session.
 */
package unnamed;

import android.content.Context;

public final class SessionTimeoutTask implements Runnable {
    public final long timestamp;
    public final String applicationId;
    public final Context applicationContext;

    public SessionTimeoutTask(long timestamp, String applicationId, Context applicationContext) {
        this.timestamp = timestamp;
        this.applicationId = applicationId;
        this.applicationContext = applicationContext;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        String applicationId = this.applicationId;
        Context applicationContext = this.applicationContext;
        TrackedSession session = LifecycleTracker.currentSession;
        Long lastEventTime;
        // The previous event time is read before any change, so the gap is measured from the prior
        // event.
        if (session != null) {
            lastEventTime = session.lastEventTime;
        } else {
            lastEventTime = null;
        }
        if (LifecycleTracker.currentSession == null) {
            LifecycleTracker.currentSession = new TrackedSession(timestamp, null);
            String appId = LifecycleTracker.appId;
            SessionLogging.logActivation(applicationContext, applicationId, appId);
        } else if (lastEventTime != null) {
            // Example: with the 60-second default, a last event at 10000 ms and a timestamp of
            // 75000 ms give a gap of 65000 ms, which exceeds 60000 and starts a new session.
            long elapsed = timestamp - lastEventTime;
            AppSettings settings = AppSettingsCache.getCachedSettings(com.facebook.g.b());
            // timeout is configured in seconds, 60 when no settings are cached
            if (elapsed > (settings == null ? 60 : settings.sessionTimeoutSeconds) * 1000) {
                SessionLogging.logDeactivation(applicationId, LifecycleTracker.currentSession, LifecycleTracker.appId);
                String appId = LifecycleTracker.appId;
                SessionLogging.logActivation(applicationContext, applicationId, appId);
                LifecycleTracker.currentSession = new TrackedSession(timestamp, null);
            } else if (elapsed > 1000L) {
                TrackedSession current = LifecycleTracker.currentSession;
                if (current != null) {
                    current.interruptionCount++;
                }
            }
        }
        TrackedSession current = LifecycleTracker.currentSession;
        if (current != null) {
            current.lastEventTime = timestamp;
        }
        TrackedSession updated = LifecycleTracker.currentSession;
        if (updated != null) {
            updated.persist();
        }
    }
}
