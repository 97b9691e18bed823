/*
 * Logs one named event with its parameters on behalf of a stored origin, building the event record
 * on whichever thread runs it. The timestamps are taken when run is called, not when the runnable
 * is created.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class LogEventRunnable implements Runnable {
    public final String origin;
    public final String eventName;
    public final Bundle params;
    public final EventForwarder2 owner;

    public LogEventRunnable(EventForwarder2 owner, String origin, String eventName, Bundle params) {
        this.origin = origin;
        this.eventName = eventName;
        this.params = params;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementCore appMeasurement = this.owner.appMeasurement;
        EventBuilder eventBuilder = appMeasurement.getEventBuilder();
        appMeasurement.getClock().getClass();
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = 0;
        // Elapsed realtime is recorded only when this config flag is enabled; otherwise 0 is
        // passed to buildEvent.
        if (appMeasurement.getConfig().isEnabled(null, MeasurementFlags.RECORD_ELAPSED_REALTIME)) {
            appMeasurement.getClock().getClass();
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        EventRecord event = eventBuilder.buildEvent(this.eventName, this.params, "auto", currentTimeMillis, elapsedRealtime, false);
        // buildEvent's result is required to be non-null before it is logged.
        NullCheck.require(event);
        appMeasurement.logEvent(this.origin, event);
    }
}
