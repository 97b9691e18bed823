/*
 * Callback for a Facebook SDK request that sent a batch of queued events. When the response
 * carries no error and its JSON body has success set to true, each event's id is marked sent in
 * PendingEventStore. Otherwise the events stay pending.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphResponseHandler implements com.facebook.h.b {
    public final List pendingEvents;

    public GraphResponseHandler(List pendingEvents) {
        this.pendingEvents = pendingEvents;
    }

    @Override
    public final void b(com.facebook.l response) {
        Iterable events = this.pendingEvents;
        // All work is skipped while ErrorReporter3 lists AnrReporter as disabled.
        if (!ErrorReporter3.disabled.contains(AnrReporter.class)) {
            try {
                if (response.c_3 == null) {
                    JSONObject jSONObject = response.d;
                    // getBoolean throws JSONException when success is missing or not boolean; that
                    // path leaves every event unmarked.
                    if (jSONObject != null && jSONObject.getBoolean("success")) {
                        for (PendingEvent event : (Iterable<PendingEvent>) events) {
                            PendingEventStore.markSent(event.id);
                        }
                    }
                }
            } catch (JSONException e) {
                // a malformed response is ignored
            } catch (Throwable th) {
                // Any other failure is reported under AnrReporter instead of propagating to the
                // SDK.
                ErrorReporter3.report(AnrReporter.class, th);
            }
        }
    }
}
