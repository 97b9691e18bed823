/*
 * Delayed task that first verifies it runs on the controller's thread. It then records the current
 * SystemClock.elapsedRealtime() into the service with both flags false, and stores a second
 * reading in the host's timer after checking that the timer is initialized.
 */
package unnamed;

import android.os.SystemClock;

public final class MeasurementTimeTask extends DelayedTask {
    public final EngagementTracker service;
    public MeasurementTimeTask(EngagementTracker service, TaskScheduler host) {
        super(host);
        this.service = service;
    }

    @Override
    public final void run() {
        EngagementTracker service = this.service;
        MainLooperController controller = service.controller;
        controller.verifyThread();
        MediaController adsContext = (MediaController) controller.host;
        adsContext.clock.getClass();
        service.recordTime(SystemClock.elapsedRealtime(), false, false);
        ProgressTimer tracker = adsContext.timer;
        MediaController.checkInitialized(tracker);
        adsContext.clock.getClass();
        // This is a separate clock read, so it can be slightly later than the recorded time.
        tracker.setElapsedTime(SystemClock.elapsedRealtime());
    }
}
