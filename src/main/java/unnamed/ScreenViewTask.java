/*
 * Logs a screen transition. On run it strips the screen name and class from the parameters and
 * builds a "screen_view" event bundle from the rest. It then passes that bundle, both screen
 * states and the timestamp to the tracker.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenViewTask implements Runnable {
    public final Bundle params;
    public final ExposureState fromScreen;
    public final ExposureState toScreen;
    public final long timestamp;
    public final Session2 tracker;

    public ScreenViewTask(Session2 tracker, Bundle params, ExposureState fromScreen, ExposureState toScreen, long timestampMillis) {
        this.params = params;
        this.fromScreen = fromScreen;
        this.toScreen = toScreen;
        this.timestamp = timestampMillis;
        // Only the tracker is checked for null, and the other arguments are stored as given.
        Objects.requireNonNull(tracker);
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        Bundle params = this.params;
        // The keys are removed from the bundle passed to the constructor itself, so the caller's
        // bundle changes too.
        params.remove("screen_name");
        params.remove("screen_class");
        Session2 tracker = this.tracker;
        MeasurementUtils analytics = ((MeasurementService) tracker.service).utils;
        // The service must be initialized before the event bundle is created.
        MeasurementService.checkInitialized(analytics);
        Bundle event = analytics.createEventBundle("screen_view", params, null, false);
        tracker.logScreenView(this.fromScreen, this.toScreen, this.timestamp, true, event);
    }
}
