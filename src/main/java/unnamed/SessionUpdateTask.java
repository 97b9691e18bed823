/*
 * Runnable that records a session update in an activity tracker's state on the worker thread. A
 * null token clears the state: the session ID is stored and the last entry dropped, but only when
 * no session was stored yet or the stored one is the same. Otherwise a SessionRecord of type,
 * token and time becomes the last entry, and the session ID is overwritten.
 */
package unnamed;

public final class SessionUpdateTask implements Runnable {
    public final long timestamp;
    public final String token;
    public final String type;
    public final ActivityTracker host;
    public final String sessionId;

    public SessionUpdateTask(ActivityTracker host, String token, String sessionId, String type, long time) {
        this.token = token;
        this.sessionId = sessionId;
        this.type = type;
        this.timestamp = time;
        this.host = host;
    }

    @Override
    public final void run() {
        String sessionId = this.sessionId;
        String token = this.token;
        ActivityTracker host = this.host;
        if (token == null) {
            ActivityState state = host.state;
            // The worker-thread check runs before any state field is read or written.
            state.scheduler().checkOnWorkerThread();
            String current = state.lastSessionId;
            // If a different session is already stored, the clear is skipped and the state stays
            // as it was.
            if (current == null || current.equals(sessionId)) {
                state.lastSessionId = sessionId;
                state.lastEntry = null;
                return;
            }
            return;
        }
        long time = this.timestamp;
        SessionRecord record = new SessionRecord(this.type, token, time);
        ActivityState state = host.state;
        state.scheduler().checkOnWorkerThread();
        String current = state.lastSessionId;
        if (current != null) {
            current.equals(sessionId);
        }
        state.lastSessionId = sessionId;
        state.lastEntry = record;
    }
}
